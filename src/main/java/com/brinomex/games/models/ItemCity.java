package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the chosen state offered at signup.
 */
public class ItemCity {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
