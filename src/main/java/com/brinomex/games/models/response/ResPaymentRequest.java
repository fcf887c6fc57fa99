/*
 * Models the reply to a UPI fund request: a status flag and a message, read from "msg" or, when
 * the server names it so, "message".
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResPaymentRequest {
    @SerializedName("status")
    private Boolean status;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
