/*
 * Models the notification list reply, with a status flag, a message and the "data" array parsed
 * into ItemNotification entries.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemNotification;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetNotifications {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null, not empty, when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemNotification> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemNotification> getData() {
        return data;
    }
}
