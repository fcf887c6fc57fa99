/*
 * Holds one bid row that Gson fills from the bid history JSON, each field taken from the key in
 * its annotation. There is no constructor or setter, so values change only by parsing again.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A placed main-market bid as listed in the bid history.
 */
public class ItemBid {
    @SerializedName("id")
    private String id;

    @SerializedName("game_name")
    private String game_name;

    @SerializedName("game_type")
    private String game_type;

    @SerializedName("play_type")
    private String play_type;

    @SerializedName("digit")
    private String digit;

    /**
     * The amount arrives and stays a string, so any sum or comparison must parse it first.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("bid_date")
    private String bid_date;

    @SerializedName("created_at")
    private String created_at;

    public String getId() {
        return id;
    }

    /**
     * ItemBidStarline overrides this to return its baji name, so a starline bid read through this
     * type gives the baji here.
     */
    public String getGame_name() {
        return game_name;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getDigit() {
        return digit;
    }

    public String getAmount() {
        return amount;
    }

    public String getBid_date() {
        return bid_date;
    }

    public String getCreated_at() {
        return created_at;
    }
}
