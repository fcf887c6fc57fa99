/*
 * Shows a list of ItemNotice rows and passes taps to whoever registered through setClickListener.
 * onCreateViewHolder inflates item_notice, MyViewHolder caches the title and description views,
 * and onBindViewHolder fills them and attaches a fresh click handler for that position. The list
 * is kept by reference, so a caller that changes it must notify the adapter itself.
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
import com.brinomex.games.models.ItemNotice;

import java.util.ArrayList;

/**
 * Notice board rows with title and description. A tap reports the notice to the
 * ItemClickListener.
 */
public class AdapterNoticeBoard extends RecyclerView.Adapter<AdapterNoticeBoard.MyViewHolder> {
    ArrayList<ItemNotice> mList;
    Context ctx;

    /**
     * Null until setClickListener is called; taps made before then are dropped, not queued.
     */
    private ItemClickListener mClickListener;

    public AdapterNoticeBoard(ArrayList<ItemNotice> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNoticeBoard.MyViewHolder holder, final int position) {

        holder.tvTitle.setText(mList.get(position).getTitle());
        holder.tvDesc.setText(mList.get(position).getDescription());

        // A new handler is attached on every bind, so a recycled row reports the position and
        // notice it was last bound to, not the ones it showed before.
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

        public TextView tvTitle, tvDesc;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
        }
    }

    public void setClickListener(AdapterNoticeBoard.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemNotice obj);
    }
}
