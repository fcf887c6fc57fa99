package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A placed starline bid as listed in the starline bid history: a bid whose game is a starline
 * time ("baji").
 */
public class ItemBidStarline extends ItemBid {
    @SerializedName("baji_name")
    private String baji_name;

    public String getBaji_name() {
        return baji_name;
    }

    @Override
    public String getGame_name() {
        return baji_name;
    }
}
