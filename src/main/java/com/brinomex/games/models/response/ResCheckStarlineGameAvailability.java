/*
 * Carries only the status flag of a starline availability reply.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResCheckStarlineGameAvailability {

    @SerializedName("status")
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
