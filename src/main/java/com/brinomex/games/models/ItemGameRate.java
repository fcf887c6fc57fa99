package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A game type's title and its price, the win for a bid of 1 (the rate screen shows it for 10).
 */
public class ItemGameRate {
    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private int price;

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }
}
