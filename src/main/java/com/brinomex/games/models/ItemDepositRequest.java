package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A deposit (fund) request with its amount, date, order id and status (0 pending, 1 approved, 2
 * rejected).
 */
public class ItemDepositRequest {
    @SerializedName("amount")
    private String amount;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("status")
    private int status;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }
}
