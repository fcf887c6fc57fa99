/*
 * Models a balance reply with a status flag, a message and the balance value.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResGetBalance {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String msg;

    /**
     * The balance is kept as a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("balance")
    private String balance;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBalance() {
        return balance;
    }
}
