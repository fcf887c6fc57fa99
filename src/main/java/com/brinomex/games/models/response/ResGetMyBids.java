/*
 * Models the bid history reply: a status flag, a message, and the "data" array parsed into ItemBid
 * entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemBid;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetMyBids {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null, not empty, when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemBid> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemBid> getData() {
        return data;
    }
}
