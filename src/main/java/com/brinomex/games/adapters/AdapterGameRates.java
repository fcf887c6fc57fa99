/*
 * Lists game rates, showing each title and ten times its price, in whichever row layout the caller
 * passes to the constructor.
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
import com.brinomex.games.models.ItemGameRate;

import java.util.ArrayList;

public class AdapterGameRates extends RecyclerView.Adapter<AdapterGameRates.MyViewHolder> {
    ArrayList<ItemGameRate> mList;
    Context ctx;
    /**
     * Resource id of the row layout. Every row is inflated from it, and it also picks the price
     * text format in onBindViewHolder.
     */
    int layout_res = 0;

    public AdapterGameRates(ArrayList<ItemGameRate> mList, Context ctx, int layout_res) {
        this.mList = mList;
        this.ctx = ctx;
        this.layout_res =  layout_res;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout_res, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGameRates.MyViewHolder holder, int position) {

        holder.tvGameName.setText(mList.get(position).getTitle());
        // Price times ten in int arithmetic, so a price of 9 gives 90; a price above a tenth of
        // Integer.MAX_VALUE wraps.
        int amount = mList.get(position).getPrice()*10 ;
        // With item_game_rates the text reads "10 ka " plus the rupee_symbol string plus 90; any
        // other layout gets "10 -90".
        if(layout_res == R.layout.item_game_rates){
            holder.tvPrice.setText("10 ka "+ ctx.getString(R.string.rupee_symbol) + amount);
        }else{
            holder.tvPrice.setText("10 -" + amount);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGameName , tvPrice ;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGameName = view.findViewById(R.id.tvGameName) ;
            tvPrice = view.findViewById(R.id.tvPrice) ;

        }


    }
}
