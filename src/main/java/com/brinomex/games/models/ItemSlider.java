package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A home screen slider: an image file name under the sliders upload folder and an optional link.
 */
public class ItemSlider {
    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
