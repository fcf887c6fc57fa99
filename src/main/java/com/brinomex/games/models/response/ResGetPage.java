/*
 * Models a single-page reply whose "data" key holds one ItemPage object rather than a list.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemPage;
import com.google.gson.annotations.SerializedName;

public class ResGetPage {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when "data" is absent.
     */
    @SerializedName("data")
    private ItemPage data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ItemPage getData() {
        return data;
    }
}
