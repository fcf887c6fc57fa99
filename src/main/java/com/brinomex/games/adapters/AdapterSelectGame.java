/*
 * Backs a tile list of ItemGameType entries. onCreateViewHolder inflates item_select_game,
 * MyViewHolder caches the icon and title views, and onBindViewHolder fills them and attaches a
 * click handler per position. updateGames swaps the whole list and redraws, while setClickListener
 * sets the single receiver of taps, so a later call replaces the earlier listener.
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
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;

/**
 * Grid of game type tiles, each with its icon and name. A tap reports the game type to the
 * ItemClickListener; taps are dropped while no listener is set.
 */
public class AdapterSelectGame extends RecyclerView.Adapter<AdapterSelectGame.MyViewHolder> {
    ArrayList<ItemGameType> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    public AdapterSelectGame(ArrayList<ItemGameType> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_game, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSelectGame.MyViewHolder holder, final int position) {

        ItemGameType item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        // getImage must return a drawable resource id, since setImageResource loads the image from
        // resources by that id.
        holder.imgIcon.setImageResource(item.getImage());

        // Set again on each bind so the reported position and item are those of the latest binding
        // of this recycled tile.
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

    /**
     * Stores the passed list itself, not a copy, and redraws every tile.
     */
    public void updateGames(ArrayList<ItemGameType> mList) {
        this.mList = mList;
        // notifyDataSetChanged rebinds every visible tile, because nothing here tells which items
        // differ between the old and new list.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView imgIcon;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            imgIcon = view.findViewById(R.id.imgIcon);
        }
    }

    public void setClickListener(AdapterSelectGame.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemGameType obj);
    }
}
