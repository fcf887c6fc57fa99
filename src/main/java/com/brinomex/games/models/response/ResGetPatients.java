/*
 * Models a list reply whose "data" array Gson parses into ItemPatient entries, alongside a status
 * flag and a message.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemPatient;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetPatients {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the key is missing.
     */
    @SerializedName("data")
    private ArrayList<ItemPatient> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemPatient> getData() {
        return data;
    }
}
