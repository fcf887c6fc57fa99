/*
 * A help video that Gson parses. The url is kept as sent.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A help video.
 */
public class ItemVideo {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
