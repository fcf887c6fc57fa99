/*
 * A wallet transaction that Gson parses by the annotated keys. Every field is a string as sent.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A wallet transaction with its type, amount, remaining balance and remarks.
 */
public class ItemTransaction {
    @SerializedName("id")
    private String id;

    @SerializedName("txn_type")
    private String txn_type;

    /**
     * Amount and remaining balance are strings, so parse both before comparing or summing them.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("remaining_balance")
    private String remaining_balance;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("created_at")
    private String created_at;

    public String getId() {
        return id;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemaining_balance() {
        return remaining_balance;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreated_at() {
        return created_at;
    }
}
