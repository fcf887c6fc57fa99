/*
 * Lists ItemNotification entries through the generated ListItemNotificationsBinding instead of
 * findViewById lookups. onCreateViewHolder inflates the binding detached from parent, MyViewHolder
 * keeps it, and onBindViewHolder writes title, description and formatted date into it and wires
 * the card's click. Callers register a listener with setClickListener and own the list, which is
 * held by reference.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.Utils.DateFormatter;
import com.brinomex.games.databinding.ListItemNotificationsBinding;
import com.brinomex.games.models.ItemNotification;

import java.util.ArrayList;

/**
 * Notification rows with title, description and date, on ListItemNotificationsBinding. A tap on
 * the card reports the notification to the ItemClickListener.
 */
public class AdapterNotifications extends RecyclerView.Adapter<AdapterNotifications.MyViewHolder> {
    ArrayList<ItemNotification> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    public AdapterNotifications(ArrayList<ItemNotification> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False is passed because RecyclerView attaches the row itself; with true the binding's
        // inflate would add the view to parent first.
        ListItemNotificationsBinding binding = ListItemNotificationsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNotifications.MyViewHolder holder, final int position) {

        ItemNotification item = mList.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvDesc.setText(item.getDescription());
        // "2026-01-12 14:30:00" shows as "Jan 12, 2026 • 02:30 PM"; other shapes are shown as given.
        holder.binding.tvDate.setText(DateFormatter.toDateTimeDisplay(item.getCreated_at()));

        // The handler is set on cardview3 rather than on itemView, so a tap reaches the listener
        // only when it falls on that card.
        holder.binding.cardview3.setOnClickListener(new View.OnClickListener() {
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

        /**
         * Holds every bound view of the row, so onBindViewHolder reaches them by field name
         * without searching the hierarchy.
         */
        public ListItemNotificationsBinding binding;

        public MyViewHolder(@NonNull ListItemNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(AdapterNotifications.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemNotification obj);
    }
}
