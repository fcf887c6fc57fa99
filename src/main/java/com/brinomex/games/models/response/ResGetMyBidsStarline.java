/*
 * Models the starline bid history reply: a status flag, a message, and the "data" array parsed
 * into ItemBidStarline entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemBidStarline;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetMyBidsStarline {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null if the server omits "data".
     */
    @SerializedName("data")
    private ArrayList<ItemBidStarline> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemBidStarline> getData() {
        return data;
    }
}
