/*
 * A signup state that Gson parses. Its id selects the state's cities.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A state offered at signup.
 */
public class ItemState {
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
