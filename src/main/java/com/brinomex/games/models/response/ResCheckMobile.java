/*
 * Models a mobile-number check reply: whether the call succeeded, whether the number is
 * registered, whether is_mpin_exit holds, and a message.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResCheckMobile {

    @SerializedName("status")
    private Boolean status;

    /**
     * The flags are boxed Booleans that stay null when omitted, so unboxing them directly would
     * throw a NullPointerException.
     */
    @SerializedName("is_registered")
    private Boolean is_registered;

    @SerializedName("is_mpin_exit")
    private Boolean is_mpin_exit;

    @SerializedName("message")
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public Boolean getIs_registered() {
        return is_registered;
    }

    public Boolean getIs_mpin_exit() {
        return is_mpin_exit;
    }

    public String getMsg() {
        return msg;
    }
}
