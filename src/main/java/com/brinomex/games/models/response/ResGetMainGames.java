/*
 * Models the home screen reply, which carries three lists in one response: main games under
 * "data", starline markets under "starlinegames" and sliders under "sliders".
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.ItemSlider;
import com.brinomex.games.models.ItemStarlineMarket;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetMainGames {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private ArrayList<ItemMainGame> data;

    /**
     * Each list is null when its key is missing, independently of the others.
     */
    @SerializedName("starlinegames")
    private ArrayList<ItemStarlineMarket> starlinegames;

    @SerializedName("sliders")
    private ArrayList<ItemSlider> sliders;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemSlider> getSliders() {
        return sliders;
    }

    public ArrayList<ItemStarlineMarket> getStarlinegames() {
        return starlinegames;
    }

    public ArrayList<ItemMainGame> getMainGames() {
        return data;
    }
}
