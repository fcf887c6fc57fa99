/*
 * Holds the status flag and msg text that subclasses inherit, with both fields filled by Gson from
 * matching JSON keys.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
