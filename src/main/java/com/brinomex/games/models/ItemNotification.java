/*
 * A notification that Gson builds from JSON by the annotated keys, also handed to DatabaseHandler
 * for storing. Any key left out of the JSON leaves its field null.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * A notification; the fields DatabaseHandler stores plus the order id a tap opens.
 */
public class ItemNotification {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    /**
     * In the store test, only id, title and description are given, so type, image, lead_id,
     * order_id and created_at stay null there.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("lead_id")
    private String lead_id;

    /**
     * In the drawer tests, a notification whose row carries an order opens OrderDetailActivity
     * with this id as the "order_id" extra, while one without an order opens nothing.
     */
    @SerializedName("order_id")
    private String order_id;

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

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLead_id() {
        return lead_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getCreated_at() {
        return created_at;
    }
}
