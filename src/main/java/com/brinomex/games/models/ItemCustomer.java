package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer of an order; only the complete address is shown.
 */
public class ItemCustomer {
    @SerializedName("complete_address")
    private String complete_address;

    public String getCompleteAddress() {
        return complete_address;
    }
}
