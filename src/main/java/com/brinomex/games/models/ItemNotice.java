/*
 * A notice row that Gson fills from JSON by the annotated keys. It has no setters, so its fields
 * are fixed once parsed.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A notice board entry.
 */
public class ItemNotice {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Kept as the server's string; nothing here formats it.
     */
    @SerializedName("created_at")
    private String created_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }
}
