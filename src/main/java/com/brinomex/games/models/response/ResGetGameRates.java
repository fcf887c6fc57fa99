/*
 * Models the game rates reply, with the rate list read from the "main_game" key.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemGameRate;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetGameRates {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("main_game")
    private ArrayList<ItemGameRate> main_game;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the "main_game" list, so the getter name differs from the JSON key it exposes.
     */
    public ArrayList<ItemGameRate> getData() {
        return main_game;
    }
}
