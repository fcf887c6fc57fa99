/*
 * Wraps a game availability reply, with a status flag and a nested GameStatus object parsed from
 * the "data" key.
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.GameStatus;
import com.google.gson.annotations.SerializedName;

public class ResCheckGameAvailability {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when the server omits "data", so check it before use.
     */
    @SerializedName("data")
    private GameStatus gameStatus;

    public Boolean getStatus() {
        return status;
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }
}
