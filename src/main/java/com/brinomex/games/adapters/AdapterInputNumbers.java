package com.brinomex.games.adapters;

import android.content.Context;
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
 * Each row pairs a number with an amount field. Amounts exist only in the row EditTexts and not in
 * the adapter, which is why the RecyclerView is passed in and read back by getDigitAmounts.
 */
public class AdapterInputNumbers extends RecyclerView.Adapter<AdapterInputNumbers.MyViewHolder> {
    List<String> mList;
    Context ctx;

    private ItemClickListener mClickListener;
    private RecyclerView recyclerView;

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

        }


    }

    public void setClickListener(AdapterInputNumbers.ItemClickListener itemClickListener) {
        this.mClickListener = (AdapterInputNumbers.ItemClickListener) itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, String itemString);
    }

    // Collects the entered amounts of the visible rows, keyed by their number
    public Map<String, String> getDigitAmounts() {
        Map<String, String> digitAmounts = new HashMap<>();

        // getChildCount counts only the child views currently attached, so rows scrolled out of
        // view are not included.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);

            // The cast assumes every child was created by this adapter.
            MyViewHolder holder = (MyViewHolder) recyclerView.getChildViewHolder(child);

            String amount = holder.etAmount.getText().toString();
            // Holders without a current adapter position, such as just after notifyDataSetChanged
            // and before the next layout, are skipped, as are blank amounts.
            int itemPosition = holder.getAdapterPosition();
            if (!amount.isEmpty() && itemPosition != RecyclerView.NO_POSITION) {

                // Equal numbers share one key, so the last visible row among them wins. HashMap
                // gives no key order.
                digitAmounts.put(mList.get(itemPosition), amount);
            }
        }

        return digitAmounts;
    }

}
