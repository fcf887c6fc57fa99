/*
 * A content page that Gson parses by the annotated keys. Its description is the page body as sent.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A content page (terms, about and the like).
 */
public class ItemPage {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
