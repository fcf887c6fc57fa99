/*
 * Models the deposit request history reply, with a status flag, a message and a list of
 * ItemDepositRequest entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemDepositRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetDepositRequests {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * The list is null, not empty, when the "data" key is missing.
     */
    @SerializedName("data")
    private ArrayList<ItemDepositRequest> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemDepositRequest> getData() {
        return data;
    }
}
