package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A starline market; StarlineResultHistoryActivity also builds one from just an id and a title.
 */
public class ItemStarlineMarket implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public ItemStarlineMarket() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
