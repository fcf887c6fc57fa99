/*
 * Models the starline games reply, inheriting status and msg from BaseResponse and adding the
 * games list and their rates from "data" and "game_rates".
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemGameRate;
import com.brinomex.games.models.ItemStarlineGame;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetStarlineGames extends BaseResponse{

    @SerializedName("data")
    private ArrayList<ItemStarlineGame> data;

    /**
     * Stays null when the reply has no "game_rates" key.
     */
    @SerializedName("game_rates")
    private ArrayList<ItemGameRate> game_rates;

    public ArrayList<ItemStarlineGame> getData() {
        return data;
    }

    public ArrayList<ItemGameRate> getGame_rates() {
        return game_rates;
    }
}
