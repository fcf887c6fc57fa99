/*
 * Lists ItemStarlineMarket titles from item_starline_market and turns a tap into navigation. There
 * is no listener interface: onBindViewHolder wires each row straight to
 * StarlineGamesActivity.startActivity with the adapter's ctx and the tapped market, so the screen
 * that hosts this adapter cannot intercept or change what a tap does.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.activities.starline.StarlineGamesActivity;
import com.brinomex.games.models.ItemStarlineMarket;

import java.util.ArrayList;

/**
 * Grid of starline markets by title. A tap opens that market's games in StarlineGamesActivity.
 */
public class AdapterStarlineMarkets extends RecyclerView.Adapter<AdapterStarlineMarkets.MyViewHolder> {
    ArrayList<ItemStarlineMarket> mList;
    /**
     * Kept for the navigation call; the same context the screen passed in is handed on when a tap
     * starts the next screen.
     */
    Context ctx;

    public AdapterStarlineMarkets(ArrayList<ItemStarlineMarket> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_starline_market, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStarlineMarkets.MyViewHolder holder, final int position) {

        holder.tvTitle.setText(mList.get(position).getTitle());

        // Replaced on every bind, so a recycled row opens the market at its latest bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarlineGamesActivity.startActivity(ctx, mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
