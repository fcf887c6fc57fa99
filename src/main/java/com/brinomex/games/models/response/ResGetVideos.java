/*
 * Models the video list reply, with a status flag, a message and the "data" array parsed into
 * ItemVideo entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemVideo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetVideos {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when the server omits "data".
     */
    @SerializedName("data")
    private ArrayList<ItemVideo> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemVideo> getData() {
        return data;
    }
}
