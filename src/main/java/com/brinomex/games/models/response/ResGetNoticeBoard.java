/*
 * Models the notice board reply, with a status flag, a message and the "data" array parsed into
 * ItemNotice entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemNotice;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetNoticeBoard {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemNotice> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemNotice> getData() {
        return data;
    }
}
