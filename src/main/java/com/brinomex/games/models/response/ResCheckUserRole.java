/*
 * Models a user role reply with a status flag, a message and a numeric role.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResCheckUserRole {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Because this is a primitive int, an absent "user_role" key leaves it at 0.
     */
    @SerializedName("user_role")
    private int user_role;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getUser_role() {
        return user_role;
    }
}
