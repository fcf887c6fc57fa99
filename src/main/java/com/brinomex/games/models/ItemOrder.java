/*
 * An order that Gson reads from the server. It is Serializable so the whole order can be passed
 * between screens through Java serialization.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order with its customer name and mobile, amount, status code, service date and time slot.
 */
public class ItemOrder implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    /**
     * A string as sent, so it must be parsed before any arithmetic.
     */
    @SerializedName("maid_amount")
    private String maid_amount;

    /**
     * A primitive int, so an absent key reads as 0. The order screen turns the code into a label
     * such as Pending, Ongoing or Completed.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("service_date")
    private String service_date;

    @SerializedName("slot")
    private String slot;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMaid_amount() {
        return maid_amount;
    }

    public int getStatus() {
        return status;
    }

    public String getService_date() {
        return service_date;
    }

    public String getSlot() {
        return slot;
    }
}
