/*
 * A service line that Gson parses by the annotated keys. The price stays a string.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A service line of an order.
 */
public class ItemOrderService {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
