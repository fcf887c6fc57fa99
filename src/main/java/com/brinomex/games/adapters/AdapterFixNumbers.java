/*
 * Lists number strings as tappable cells and reports each tap, with the tapped position and
 * string, to an optional ItemClickListener. setNumbers and filterList both replace the held list
 * and redraw all rows. The listener field is read only when a tap happens, so setClickListener
 * also works after rows are bound.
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

import java.util.ArrayList;
import java.util.List;

public class AdapterFixNumbers extends RecyclerView.Adapter<AdapterFixNumbers.MyViewHolder> {
    List<String> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    public AdapterFixNumbers(List<String> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public AdapterFixNumbers.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fix_numbers, parent, false);

        return new AdapterFixNumbers.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFixNumbers.MyViewHolder holder, final int position) {

           String singleNumber = mList.get(position);
           // Concatenating with an empty string means a null entry shows as the text null instead
           // of failing.
           holder.tvNumber.setText(""+singleNumber);
           // set click listener for selected items
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mClickListener != null) {
                        // position is the value captured at bind time, while mList is read at tap
                        // time, so the reported string comes from whatever list is held then.
                        mClickListener.onItemClick(v, position, mList.get(position));
                    }

                }
            });

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public void setNumbers(List<String> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as setNumbers but accepts only an ArrayList.
     */
    public void filterList(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNumber;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tvNumber);
        }


    }

    /**
     * Passing null makes taps do nothing.
     */
    public void setClickListener(AdapterFixNumbers.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, String itemString);
    }
}
