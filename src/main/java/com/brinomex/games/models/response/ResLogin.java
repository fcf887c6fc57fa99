/*
 * Models a login reply: the status and should_verify flags, a message, a token string, and the
 * user object parsed from "data".
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.User;
import com.google.gson.annotations.SerializedName;

public class ResLogin {
    @SerializedName("status")
    private Boolean status;

    /**
     * Stays null when omitted, so unboxing it directly would throw.
     */
    @SerializedName("should_verify")
    private Boolean should_verify;

    @SerializedName("message")
    private String msg;

    @SerializedName("token")
    private String token;

    /**
     * The "data" object becomes the User returned by getUser.
     */
    @SerializedName("data")
    private User user;

    public Boolean getStatus() {
        return status;
    }

    public Boolean getShould_verify() {
        return should_verify;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
