package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Generic reply of the write endpoints (bids, profile, bank details, requests): a status flag, a
 * message, the updated user under "data" when the server sends one, and per-field errors.
 */
public class Result {
    @SerializedName("status")
    private Boolean status;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    @SerializedName("data")
    private User user;

    @SerializedName("errors")
    private Map<String, String> errors;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    public Map<String, String> getErrors() {
        return errors;
    }
}
