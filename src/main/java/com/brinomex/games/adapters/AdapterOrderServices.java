/*
 * Displays a read-only list of ItemOrderService rows. onCreateViewHolder inflates item_service,
 * MyViewHolder caches the title and price views, and onBindViewHolder fills them from the item at
 * that position. No listener exists, and the list is held by reference, so a caller that changes
 * it must notify the adapter.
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
import com.brinomex.games.models.ItemOrderService;

import java.util.ArrayList;

/**
 * Read-only rows of an order's services, each with its title and price.
 */
public class AdapterOrderServices extends RecyclerView.Adapter<AdapterOrderServices.MyViewHolder> {
    ArrayList<ItemOrderService> mList;
    Context ctx;

    public AdapterOrderServices(ArrayList<ItemOrderService> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterOrderServices.MyViewHolder holder, int position) {

        holder.tvTitle.setText(mList.get(position).getTitle());
        // The price follows the currency symbol directly, with no space or number formatting, so a
        // price of 250 shows as the symbol then 250.
        holder.tvPrice.setText(ctx.getString(R.string.rupee_symbol) + mList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvPrice;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
