/*
 * Shows the main list of games with title, open and close times, result and a betting status, and
 * lets the user start a game or ask about its times. A game is playable when it runs today and
 * either its open or its close status is true. A tap on a playable game opens SelectGameActivity,
 * while any other game shows a toast and reports onClickGameTime. Util.isGames decides whether the
 * play area and status text are shown at all.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.SelectGameActivity;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;

public class AdapterGames extends RecyclerView.Adapter<AdapterGames.MyViewHolder> {
    ArrayList<ItemMainGame> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    public AdapterGames(ArrayList<ItemMainGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_games, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGames.MyViewHolder holder, int position) {

        holder.tvTitle.setText(mList.get(position).getTitle());
        // Concatenating with an empty string turns whatever getOpen_time and getClose_time return
        // into text, so a null shows as the text null.
        holder.tvOpenTime.setText("" + mList.get(position).getOpen_time());
        holder.tvCloseTime.setText("" + mList.get(position).getClose_time());
        holder.tvResult.setText(mList.get(position).getResult());

        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single & evaluates both sides and then ANDs them. With openStatus false,
                // closeStatus true and today's status true, the result is true and the game opens.
                if ((mList.get(position).openStatus() || mList.get(position).closeStatus()) & mList.get(position).getTodaysStatus()) {

                    ItemMainGame item = mList.get(position);
                    SelectGameActivity.startActivity(ctx, item);
                } else {
                    // A blocked play also calls onClickGameTime, the same callback the time button
                    // uses, with the play button as the view.
                    Toast.makeText(ctx, "Game is closed for today!", Toast.LENGTH_LONG).show();
                    if (mClickListener != null) {
                        mClickListener.onClickGameTime(v, position, mList.get(position));
                    }
                }
            }
        });
        // The time button reports onClickGameTime whatever the game's status, as long as a
        // listener is set.
        holder.btnBetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClickGameTime(v, position, mList.get(position));
                }
            }
        });

        // set status
        if (mList.get(position).getTodaysStatus()) {

            // These states match the play rule in the click handler: the play button is tinted
            // gray exactly in the two cases where a tap shows the toast.
            if (!mList.get(position).openStatus() && !mList.get(position).closeStatus()) {
                holder.tvBettingStatus.setText("Closed for today");
                holder.tvBettingStatus.setTextColor(ctx.getResources().getColor(R.color.red));
                holder.btnPlay.setColorFilter(ctx.getResources().getColor(R.color.grayfm));

            } else {
                holder.tvBettingStatus.setText("Bet is Running");
                holder.tvBettingStatus.setTextColor(ctx.getResources().getColor(R.color.greenDark));

                // This placeholder is replaced below when the result is non-blank.
                holder.tvResult.setText("***-*");
                holder.btnPlay.setColorFilter(ctx.getResources().getColor(R.color.greenDark));

            }
        } else {
            // When the game does not run today, the status reads Holiday whatever its open and
            // close statuses are.
            holder.tvBettingStatus.setText("Holiday");
            holder.tvBettingStatus.setTextColor(ctx.getResources().getColor(R.color.color_gold));
            holder.btnPlay.setColorFilter(ctx.getResources().getColor(R.color.grayfm));


        }

        // This check runs after the status block, so it sets the final result text. A result with
        // non-whitespace characters is shown, and a blank or whitespace-only one becomes ***-*. A
        // null result throws here.
        if (mList.get(position).getResult().trim().length() > 0) {
            holder.tvResult.setText(mList.get(position).getResult());
        } else {
            holder.tvResult.setText("***-*");
        }

        // Using GONE rather than INVISIBLE also frees the space taken by the play area and the
        // status text.
        if(Util.isGames(ctx)){
            holder.viewPlayBtn.setVisibility(View.VISIBLE);
            holder.tvBettingStatus.setVisibility(View.VISIBLE);
        }else{
            holder.viewPlayBtn.setVisibility(View.GONE);
            holder.tvBettingStatus.setVisibility(View.GONE);
        }

    }
    @Override
    public int getItemCount() {
        return mList.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvOpenTime, tvCloseTime, tvGameTime, tvBettingStatus, tvResult ;

        public ImageView btnPlay, btnBetTime ;
        public View viewPlayBtn;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvOpenTime = view.findViewById(R.id.tvOpenTime);
            tvCloseTime = view.findViewById(R.id.tvCloseTime);
            tvGameTime = view.findViewById(R.id.tvGameTime);
            tvBettingStatus = view.findViewById(R.id.tvBettingStatus);
            tvResult = view.findViewById(R.id.tvResult);
            btnPlay = view.findViewById(R.id.btnPlay);
            btnBetTime = view.findViewById(R.id.btnBetTime);
            viewPlayBtn = view.findViewById(R.id.viewPlayBtn);
        }


    }

    /**
     * Passing null leaves a blocked play with only the toast.
     */
    public void setClickListener(AdapterGames.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClickGameTime(View view, int position, ItemMainGame itemMainGame);
        void onItemClick(View view, int position, ItemMainGame itemMainGame);
    }

}
