/*
 * Turns each ItemBid in the caller's list into one row. onCreateViewHolder inflates item_my_bids,
 * MyViewHolder looks up the five text views once, and onBindViewHolder fills them from the bid at
 * that position. There is no listener, so rows answer no taps, and the row count always follows
 * the list's current size.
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
import com.brinomex.games.Utils.DateFormatter;
import com.brinomex.games.models.ItemBid;

import java.util.ArrayList;

/**
 * Read-only rows of placed bids, starline or main: game, game type, digit, amount and bid date.
 * The list is held by reference, so the caller refills it and notifies.
 */
public class AdapterMyBidsStarline extends RecyclerView.Adapter<AdapterMyBidsStarline.MyViewHolder> {
    /**
     * The wildcard type lets a screen pass a list of any ItemBid subtype, but through this
     * reference the adapter can only read items, never add them.
     */
    ArrayList<? extends ItemBid> mList;
    Context ctx;

    public AdapterMyBidsStarline(ArrayList<? extends ItemBid> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_bids, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMyBidsStarline.MyViewHolder holder, int position) {

        ItemBid bid = mList.get(position);
        holder.tvGameName.setText(bid.getGame_name());
        holder.tvGameType.setText(bid.getGame_type());
        holder.tvDigit.setText(bid.getDigit());
        // The currency symbol from resources and the amount are joined with no space, so an amount
        // of 50 shows as the symbol followed directly by 50.
        holder.tvAmount.setText(ctx.getString(R.string.rupee_symbol) + bid.getAmount());
        // "2026-01-12" shows as "Jan 12, 2026"; a date in another shape is shown as given.
        holder.tvDate.setText(DateFormatter.toShortDisplay(bid.getBid_date()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGameName, tvGameType, tvDigit, tvAmount, tvDate;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGameName = view.findViewById(R.id.tvGameName);
            tvGameType = view.findViewById(R.id.tvGameType);
            tvDigit = view.findViewById(R.id.tvDigit);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvDate = view.findViewById(R.id.tvDate);
        }
    }
}
