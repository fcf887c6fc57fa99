/*
 * Models the get_settings reply: a status flag, a message and the app settings object under
 * "data", which callers store with Util.saveSettings.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemSettings;
import com.google.gson.annotations.SerializedName;

public class ResGetSettings {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when "data" is absent.
     */
    @SerializedName("data")
    private ItemSettings data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ItemSettings getData() {
        return data;
    }
}
