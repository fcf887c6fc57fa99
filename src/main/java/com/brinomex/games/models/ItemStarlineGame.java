package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One starline time slot (baji) of a market, with its result when declared.
 */
public class ItemStarlineGame implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("baji_name")
    private String baji_name;

    @SerializedName("result")
    private String result;

    public String getId() {
        return id;
    }

    public String getBaji_name() {
        return baji_name;
    }

    public String getResult() {
        return result;
    }
}
