/*
 * A withdrawal request that Gson parses by the annotated keys. Fields absent from the JSON stay
 * null, except the int status.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal request with its status (0 pending, 1 approved, 2 rejected), admin remarks and
 * payout details.
 */
public class ItemWithdrawalRequest {
    @SerializedName("amount")
    private String amount;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("payment_method")
    private String payment_method;

    /**
     * An absent status key leaves 0, which the class comment's scale reads as pending.
     */
    @SerializedName("status")
    private int status;

    /**
     * The payout fields come from the payment side and are null until the server sends them.
     */
    @SerializedName("payout_txn_status")
    private String payout_txn_status;

    @SerializedName("payout_rrn")
    private String payout_rrn;

    @SerializedName("payout_merchant_txn_id")
    private String payout_merchant_txn_id;

    @SerializedName("payout_gateway_txn_id")
    private String payout_gateway_txn_id;

    /**
     * Set by an admin, so expect null on requests nobody has handled yet.
     */
    @SerializedName("admin_remarks")
    private String admin_remarks;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public int getStatus() {
        return status;
    }

    public String getPayout_txn_status() {
        return payout_txn_status;
    }

    public String getPayout_rrn() {
        return payout_rrn;
    }

    public String getPayout_merchant_txn_id() {
        return payout_merchant_txn_id;
    }

    public String getPayout_gateway_txn_id() {
        return payout_gateway_txn_id;
    }

    public String getAdmin_remarks() {
        return admin_remarks;
    }
}
