/*
 * Models the withdrawal request history reply: a status flag, a message and the "data" array
 * parsed into ItemWithdrawalRequest entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemWithdrawalRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetWithdrawalRequests {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null, not empty, when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemWithdrawalRequest> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemWithdrawalRequest> getData() {
        return data;
    }
}
