/*
 * Renders withdrawal requests as RecyclerView rows showing a negative amount, date, payment
 * method, request status and three optional rows: a transaction id or remarks, the payout gateway
 * status, and the payout RRN. onBindViewHolder reads one ItemWithdrawalRequest per position from
 * the list held in mList and picks text and colours from its numeric status and its payout
 * strings. An optional row is only touched when the inflated layout contains it, and on each bind
 * it is explicitly shown or hidden so a recycled view does not keep the previous item's state.
 * isDisplayableId is the shared test for whether an id or text is worth showing. filterList and
 * updateData swap the list and rebind every row.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.DateFormatter;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.ItemWithdrawalRequest;

import java.util.ArrayList;

public class AdapterWithdrawalRequests extends RecyclerView.Adapter<AdapterWithdrawalRequests.MyViewHolder> {

    /**
     * Held by reference and replaced wholesale by filterList and updateData; getItemCount and
     * onBindViewHolder both read it, so positions are only valid for the current list.
     */
    ArrayList<ItemWithdrawalRequest> mList;
    Context ctx;

    public AdapterWithdrawalRequests(ArrayList<ItemWithdrawalRequest> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdrawal_requests, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemWithdrawalRequest itemWithdrawalRequest = mList.get(position);

        // The amount is concatenated after a minus sign and the rupee_symbol string, e.g. amount
        // 500 gives "-", then that symbol, then "500".
        holder.tvAmount.setText("-" + ctx.getString(R.string.rupee_symbol) + itemWithdrawalRequest.getAmount());
        holder.tvDate.setText(DateFormatter.toDateTimeDisplay(itemWithdrawalRequest.getCreated_at()));
        holder.tvPaymentMethod.setText("Withdrawal - " + itemWithdrawalRequest.getPayment_method());
        // findViewById returns null when a layout lacks these ids, so the transaction row is bound
        // only when both views exist.
        if (holder.rowTxnId != null && holder.tvTxnId != null) {
            bindTransactionIdRow(holder, itemWithdrawalRequest);
        }
        // The label comes from Util.getRequestStatus, while the colours below are chosen from the
        // same numeric code.
        holder.tvStatus.setText(Util.getRequestStatus(itemWithdrawalRequest.getStatus()));
        // Status 0, 1 and 2 get orange, green and red backgrounds. Any other code gets no
        // background and black text.
        if (itemWithdrawalRequest.getStatus() == 0) {
            holder.tvStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_orange));
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.black));
        } else if (itemWithdrawalRequest.getStatus() == 1) {
            holder.tvStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_green));
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.green_dark));
        } else if (itemWithdrawalRequest.getStatus() == 2) {
            holder.tvStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_red));
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            holder.tvStatus.setBackground(null);
            holder.tvStatus.setTextColor(ctx.getResources().getColor(R.color.black));
        }

        /* Payout gateway status: colour-coded as success, failure, in progress or other. */
        String payoutTxnStatus = itemWithdrawalRequest.getPayout_txn_status();
        // The row is shown only when the status text is non-empty and both views exist; otherwise,
        // if the row exists it is hidden, including the case where the row exists but its TextView
        // does not.
        if (!TextUtils.isEmpty(payoutTxnStatus) && holder.rowPayoutStatus != null && holder.tvPayoutStatus != null) {
            holder.rowPayoutStatus.setVisibility(View.VISIBLE);
            holder.tvPayoutStatus.setText(payoutTxnStatus);
            // Matching uses a trimmed lowercase copy while the raw text is displayed, so " Success
            // " is shown unchanged but still gets the green style.
            String s = payoutTxnStatus.trim().toLowerCase();
            if (s.equals("success") || s.equals("successful") || s.equals("completed") || s.equals("paid")) {
                holder.tvPayoutStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_green));
                holder.tvPayoutStatus.setTextColor(ctx.getResources().getColor(R.color.green_dark));
            } else if (s.equals("failed") || s.equals("expired") || s.equals("rejected")
                    || s.equals("cancelled") || s.equals("canceled")) {
                holder.tvPayoutStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_red));
                holder.tvPayoutStatus.setTextColor(ctx.getResources().getColor(R.color.white));
            } else if (s.equals("pending") || s.equals("processing") || s.equals("initiated")) {
                holder.tvPayoutStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_orange));
                holder.tvPayoutStatus.setTextColor(ctx.getResources().getColor(R.color.black));
            } else {
                // Any non-empty status outside the three lists, e.g. "reversed", gets the blue
                // background.
                holder.tvPayoutStatus.setBackground(ctx.getDrawable(R.drawable.bg_status_blue));
                holder.tvPayoutStatus.setTextColor(ctx.getResources().getColor(R.color.black));
            }
        } else if (holder.rowPayoutStatus != null) {
            holder.rowPayoutStatus.setVisibility(View.GONE);
        }

        String payoutRrn = itemWithdrawalRequest.getPayout_rrn();
        // Because of isDisplayableId, an RRN of "0" or "null" hides the row; a displayable value
        // is shown untrimmed.
        if (isDisplayableId(payoutRrn) && holder.rowPayoutRrn != null && holder.tvPayoutRrn != null) {
            holder.rowPayoutRrn.setVisibility(View.VISIBLE);
            holder.tvPayoutRrn.setText(payoutRrn);
        } else if (holder.rowPayoutRrn != null) {
            holder.rowPayoutRrn.setVisibility(View.GONE);
        }
    }

    /**
     * Once a payout has been initiated, shows only the gateway txn id; otherwise shows the admin remarks.
     */
    private void bindTransactionIdRow(@NonNull MyViewHolder holder, @NonNull ItemWithdrawalRequest item) {
        // A payout counts as initiated if its status text is non-empty or either payout id is
        // displayable. Example: merchant id "M1" with gateway id "0" is initiated, but the gateway
        // id fails the check, so the row is hidden and the remarks are never shown.
        boolean payoutInitiated = !TextUtils.isEmpty(item.getPayout_txn_status())
                || isDisplayableId(item.getPayout_merchant_txn_id())
                || isDisplayableId(item.getPayout_gateway_txn_id());
        if (payoutInitiated) {
            String gw = item.getPayout_gateway_txn_id();
            if (isDisplayableId(gw)) {
                holder.rowTxnId.setVisibility(View.VISIBLE);
                holder.tvTxnId.setText(gw.trim());
            } else {
                holder.rowTxnId.setVisibility(View.GONE);
                // Clearing the text as well keeps a recycled view from holding an earlier item's
                // id.
                holder.tvTxnId.setText("");
            }
            return;
        }
        // Remarks are used only before a payout starts and pass the same filter, so remarks of "0"
        // or "null" hide the row.
        String remarks = item.getAdmin_remarks();
        if (isDisplayableId(remarks)) {
            holder.rowTxnId.setVisibility(View.VISIBLE);
            holder.tvTxnId.setText(remarks.trim());
        } else {
            holder.rowTxnId.setVisibility(View.GONE);
            holder.tvTxnId.setText("");
        }
    }

    /**
     * Returns false for null, empty or whitespace-only text, "0", and "null" in any case; " NULL "
     * trims to "NULL" and is rejected.
     */
    private boolean isDisplayableId(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String t = value.trim();
        return !t.isEmpty() && !"0".equals(t) && !"null".equalsIgnoreCase(t);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPaymentMethod, tvAmount, tvRemarks, tvDate, tvStatus, tvTxnId, tvId;
        public TextView tvPayoutStatus, tvPayoutRrn;
        public LinearLayout rowTxnId, rowPayoutStatus, rowPayoutRrn;
        public ImageView imgCircle;
        public View view4, viewHeader;

        /**
         * Each lookup yields null when item_withdrawal_requests has no such id, which is why the
         * optional rows are null-checked during binding.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPaymentMethod = itemView.findViewById(R.id.tvPaymentMethod);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvRemarks = itemView.findViewById(R.id.tvRemarks);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvTxnId = itemView.findViewById(R.id.tvTxnId);
            tvPayoutStatus = itemView.findViewById(R.id.tvPayoutStatus);
            tvPayoutRrn = itemView.findViewById(R.id.tvPayoutRrn);
            rowTxnId = itemView.findViewById(R.id.rowTxnId);
            rowPayoutStatus = itemView.findViewById(R.id.rowPayoutStatus);
            rowPayoutRrn = itemView.findViewById(R.id.rowPayoutRrn);
            viewHeader = itemView.findViewById(R.id.viewHeader);
        }
    }

    /**
     * Stores the given list itself without copying and calls notifyDataSetChanged, so every
     * visible row is rebound; updateData below does the same.
     */
    public void filterList(ArrayList<ItemWithdrawalRequest> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void updateData(ArrayList<ItemWithdrawalRequest> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
