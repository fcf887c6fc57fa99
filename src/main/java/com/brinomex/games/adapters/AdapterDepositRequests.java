/*
 * Shows a list of deposit requests in a RecyclerView, one row per ItemDepositRequest, with amount,
 * creation time, order id and a status text whose color follows the numeric status. The adapter
 * keeps the list it is given rather than a copy. After the caller swaps or changes that list,
 * filterList or updateData must be called, and each of them redraws every row.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.ItemDepositRequest;

import java.util.ArrayList;

public class AdapterDepositRequests extends RecyclerView.Adapter<AdapterDepositRequests.MyViewHolder> {
    ArrayList<ItemDepositRequest> mList;
    Context ctx;

    public AdapterDepositRequests(ArrayList<ItemDepositRequest> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself, while passing
        // the parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deposit_requests, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDepositRequests.MyViewHolder holder, int position) {

        // The amount is appended to the rupee_symbol string, so an amount of 500 shows as that
        // symbol followed by 500.
        holder.tvAmount.setText(ctx.getString(R.string.rupee_symbol) + mList.get(position).getAmount());
        holder.tvDate.setText(mList.get(position).getCreated_at());
        // The date field and the credit field both show the creation time.
        holder.tvCreditAt.setText(mList.get(position).getCreated_at());
        holder.tvOrderId.setText(mList.get(position).getOrder_id());
        holder.tvStatus.setText(Util.getRequestStatus(mList.get(position).getStatus()));

        // Status 0 is gold, 1 dark green and 2 red; any other value, such as 3 or -1, falls
        // through to black. The text itself comes from Util.getRequestStatus.
        if (mList.get(position).getStatus() == 0) {
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.color_gold));

        } else if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.green_dark));

        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.red));

        } else
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.black));

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public void filterList(ArrayList<ItemDepositRequest> mList) {
        this.mList = mList;
        notifyDataSetChanged();

    }

    public void updateData(ArrayList<ItemDepositRequest> mList) {
        this.mList = mList;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAmount, tvRemarks, tvDate, tvCreditAt, tvId, tvOrderId, tvStatus;
        public ImageView imgCircle;
        public View viewHeader,view4;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvRemarks = view.findViewById(R.id.tvRemarks);
            tvDate = view.findViewById(R.id.tvDate);
            tvCreditAt = view.findViewById(R.id.tvCreditAt);
            tvOrderId = view.findViewById(R.id.tvOrderId);
            tvStatus = view.findViewById(R.id.tvStatus);
            viewHeader = view.findViewById(R.id.viewHeader);


        }


    }

}
