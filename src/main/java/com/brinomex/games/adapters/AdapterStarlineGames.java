/*
 * Binds each ItemStarlineGame to a row of time label, result and play button from
 * item_starline_game. onBindViewHolder chooses between the real result and a placeholder, and only
 * the play button forwards to the listener set through setClickListener, so taps elsewhere on the
 * row do nothing. The list is shared with the caller by reference, and getItemCount reads its
 * current size.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.models.ItemStarlineGame;

import java.util.ArrayList;

/**
 * Starline times of one market, each with its result and a play button. A blank result shows the
 * "***" placeholder. Play reports the game to the ItemClickListener.
 */
public class AdapterStarlineGames extends RecyclerView.Adapter<AdapterStarlineGames.MyViewHolder> {
    ArrayList<ItemStarlineGame> mList;
    Context ctx;

    /**
     * Null until setClickListener runs; play taps before that are ignored.
     */
    private ItemClickListener mClickListener;

    public AdapterStarlineGames(ArrayList<ItemStarlineGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_starline_game, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStarlineGames.MyViewHolder holder, final int position) {

        ItemStarlineGame game = mList.get(position);
        // getBaji_name fills the time label, shown exactly as the item holds it.
        holder.tvTime.setText(game.getBaji_name());

        // A declared result is shown as is; until then the row shows "***".
        if (!TextUtils.isEmpty(game.getResult()) && game.getResult().trim().length() > 0) {
            holder.tvResult.setText(game.getResult());
        } else {
            // Reached for null, empty and whitespace-only results alike; for example "  " trims to
            // length 0 and lands here, while "123" is shown unchanged above.
            holder.tvResult.setText("***");
        }

        // The handler sits on btnPlay, not itemView, and is replaced on every bind so it reports
        // this binding's position and game.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime, tvResult;
        public ImageView btnPlay;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTime = view.findViewById(R.id.tvTime);
            tvResult = view.findViewById(R.id.tvResult);
            btnPlay = view.findViewById(R.id.btnPlay);
        }
    }

    public void setClickListener(AdapterStarlineGames.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemStarlineGame item);
    }
}
