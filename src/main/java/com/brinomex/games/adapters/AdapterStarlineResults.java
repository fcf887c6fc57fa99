/*
 * Shows ItemStarlineGame entries as result rows from item_starline_result. onCreateViewHolder
 * inflates the layout, MyViewHolder caches the time and result views, and onBindViewHolder fills
 * them and attaches a handler to the whole row. Unlike AdapterStarlineGames, which listens only on
 * a play button, the entire item view is tappable here, and taps go to the listener set through
 * setClickListener.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.models.ItemStarlineGame;

import java.util.ArrayList;

/**
 * Starline result history rows: the game's time and its result, "***" while none is declared. A
 * tap on a row reports the game to the ItemClickListener.
 */
public class AdapterStarlineResults extends RecyclerView.Adapter<AdapterStarlineResults.MyViewHolder> {
    ArrayList<ItemStarlineGame> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    public AdapterStarlineResults(ArrayList<ItemStarlineGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_starline_result, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStarlineResults.MyViewHolder holder, final int position) {

        ItemStarlineGame game = mList.get(position);
        // getBaji_name fills the time column as given.
        holder.tvTime.setText(game.getBaji_name());
        // Null, empty and whitespace-only results all fall to the placeholder: "  " trims to
        // length 0, while "123" passes and is shown unchanged.
        if (!TextUtils.isEmpty(game.getResult()) && game.getResult().trim().length() > 0) {
            holder.tvResult.setText(game.getResult());
        } else {
            holder.tvResult.setText("***");
        }

        // Replaced on every bind so a recycled row reports the position and game of its latest
        // binding; with no listener set the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTime = view.findViewById(R.id.tvTime);
            tvResult = view.findViewById(R.id.tvResult);
        }
    }

    public void setClickListener(AdapterStarlineResults.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemStarlineGame game);
    }
}
