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

/**
 * A row of number tiles with a highlighted selection. It keeps two selections side by side and
 * highlights a tile that is in either: a single number (setSelectedNumber / getSelectedNumber) and
 * a set of numbers (addSelectedNumber / getSelectedNumbers). A screen uses one or the other.
 * A tap only reports the number to the ItemClickListener; the adapter never selects by itself, so
 * the caller decides what a tap selects.
 */
public class AdapterMainNumbers extends RecyclerView.Adapter<AdapterMainNumbers.MyViewHolder> {
    List<String> mList;
    Context ctx;

    private ItemClickListener mClickListener;

    /**
     * "" while nothing is selected, so the value can be joined into text as is.
     */
    private String selectedNumber = "";
    private final List<String> selectedNumbers = new ArrayList<>();

    public AdapterMainNumbers(List<String> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_numbers, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMainNumbers.MyViewHolder holder, final int position) {

        final String number = mList.get(position);
        holder.tvNumber.setText(number);

        // Colours are set on every bind so a recycled tile never keeps another number's state.
        if (isSelected(number)) {
            holder.tvNumber.setBackgroundColor(ctx.getResources().getColor(R.color.colorPrimary));
            holder.tvNumber.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            holder.tvNumber.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            holder.tvNumber.setTextColor(ctx.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSelectNumber(v, position, number);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private boolean isSelected(String number) {
        return number != null && (number.equals(selectedNumber) || selectedNumbers.contains(number));
    }

    /**
     * Replaces the single selection. A null number clears it.
     */
    public void setSelectedNumber(String number) {
        this.selectedNumber = number == null ? "" : number;
        notifyDataSetChanged();
    }

    /**
     * The single selection, or "" when nothing is selected.
     */
    public String getSelectedNumber() {
        return selectedNumber;
    }

    /**
     * Toggles the number in the multiple selection: a number not yet selected is added at the end,
     * a selected one is removed. For example adding "1", "4", "1" leaves ["4"].
     */
    public void addSelectedNumber(String number) {
        if (selectedNumbers.contains(number)) {
            selectedNumbers.remove(number);
        } else {
            selectedNumbers.add(number);
        }
        notifyDataSetChanged();
    }

    /**
     * The multiple selection in the order the numbers were added. This is the live list.
     */
    public List<String> getSelectedNumbers() {
        return selectedNumbers;
    }

    /**
     * Shows the part of list that starts at number, number included. For example with the digits
     * "0" to "9" and number "5" the row shows "5" to "9". When list does not contain number the
     * whole list is shown. A single selection that is no longer shown is cleared.
     */
    public void setListDataFromNumber(List<String> list, String number) {
        int index = list.indexOf(number);
        if (index < 0) {
            index = 0;
        }
        this.mList = new ArrayList<>(list.subList(index, list.size()));
        if (!mList.contains(selectedNumber)) {
            selectedNumber = "";
        }
        notifyDataSetChanged();
    }

    /**
     * The numbers shown now, in screen order, so a tapped position indexes it directly.
     */
    public List<String> getDataList() {
        return mList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNumber;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tvNumber);
        }
    }

    public void setClickListener(AdapterMainNumbers.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onSelectNumber(View view, int position, String number);
    }
}
