/*
 * Carries one main market as Gson reads it from the server JSON. Being Serializable, a whole
 * market can travel through Java serialization, such as an Intent extra. Times and the result stay
 * strings exactly as sent, and nothing here parses or compares them.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A main market with its bid and result times, today's result and its open, close and today flags.
 */
public class ItemMainGame implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("open_time")
    private String open_time;

    @SerializedName("close_time")
    private String close_time;

    @SerializedName("open_result_time")
    private String open_result_time;

    @SerializedName("close_result_time")
    private String close_result_time;

    @SerializedName("result")
    private String result;

    /**
     * The three flags are primitive booleans, so a key missing from the JSON leaves false rather
     * than null.
     */
    @SerializedName("open_status")
    private boolean open_status;

    @SerializedName("close_status")
    private boolean close_status;

    @SerializedName("todays_status")
    private boolean todays_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getOpen_result_time() {
        return open_result_time;
    }

    public String getClose_result_time() {
        return close_result_time;
    }

    public String getResult() {
        return result;
    }

    /**
     * Unlike the other getters, the open and close flag readers drop the get prefix, so search for
     * these names when tracing their use.
     */
    public boolean openStatus() {
        return open_status;
    }

    public boolean closeStatus() {
        return close_status;
    }

    /**
     * Returns the raw flag only; no time check is done here.
     */
    public boolean getTodaysStatus() {
        return todays_status;
    }
}
