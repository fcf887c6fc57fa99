package com.brinomex.games.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row pairs a number with an amount field. What is typed is kept by number, so a recycled row
 * shows its own number's amount and getDigitAmounts also reports the rows scrolled out of view.
 */
public class AdapterInputNumbers extends RecyclerView.Adapter<AdapterInputNumbers.MyViewHolder> {
    List<String> mList;
    Context ctx;

    private ItemClickListener mClickListener;
    private RecyclerView recyclerView;
    private final Map<String, String> amounts = new HashMap<>();

    public AdapterInputNumbers(List<String> mList, Context ctx, RecyclerView recyclerView) {
        this.mList = mList;
        this.ctx = ctx;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public AdapterInputNumbers.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_input_number, parent, false);

        return new AdapterInputNumbers.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterInputNumbers.MyViewHolder holder, final int position) {

           String singleNumber = mList.get(position);
           holder.tvNumber.setText(""+singleNumber);
           holder.etAmount.setTag(singleNumber);
           holder.etAmount.setText(amounts.get(singleNumber));

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public void setNumbers(List<String> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void filterList(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNumber;
        public EditText etAmount;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tvNumber);
            etAmount = view.findViewById(R.id.etAmount);
            etAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    amounts.put((String) etAmount.getTag(), s.toString());
                }
            });
        }


    }

    public void setClickListener(AdapterInputNumbers.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, String itemString);
    }

    // Collects the entered amounts of the listed numbers, keyed by their number
    public Map<String, String> getDigitAmounts() {
        Map<String, String> digitAmounts = new HashMap<>();

        // Every listed number counts, on screen or not.
        for (String number : mList) {
            String amount = amounts.get(number);
            // Blank amounts are skipped. Equal numbers share one key and one amount. HashMap gives
            // no key order.
            if (amount != null && !amount.isEmpty()) {
                digitAmounts.put(number, amount);
            }
        }

        return digitAmounts;
    }

}
