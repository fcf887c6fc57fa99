/*
 * Models a city list reply: Gson turns each element of the "data" array into an ItemCity.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemCity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetCities {
    @SerializedName("status")
    private Boolean status;

    /**
     * The msg field is read from the "message" key here.
     */
    @SerializedName("message")
    private String msg;

    @SerializedName("data")
    private ArrayList<ItemCity> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemCity> getData() {
        return data;
    }
}
