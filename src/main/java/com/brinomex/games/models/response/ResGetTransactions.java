/*
 * Models the transaction history reply: a status flag, a message and the "data" array parsed into
 * ItemTransaction entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemTransaction;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetTransactions {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null, not empty, when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemTransaction> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemTransaction> getData() {
        return data;
    }
}
