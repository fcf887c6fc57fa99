/*
 * Envelope for the update reply. Gson fills all three fields, but only data has a getter.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AppUpdateData data;

    public AppUpdateData getData() {
        return data;
    }
}
