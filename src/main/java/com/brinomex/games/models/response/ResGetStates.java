/*
 * Models a state list reply: Gson turns each element of the "data" array into an ItemState.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemState;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetStates {
    @SerializedName("status")
    private Boolean status;

    /**
     * The msg field is read from the "message" key here.
     */
    @SerializedName("message")
    private String msg;

    @SerializedName("data")
    private ArrayList<ItemState> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemState> getData() {
        return data;
    }
}
