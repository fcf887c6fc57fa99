/*
 * Models a reply that carries two lists: ItemOrder entries under "data" and ItemSlider entries
 * under "sliders".
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemOrder;
import com.brinomex.games.models.ItemSlider;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResGetSliders {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    /**
     * Each list is filled independently and stays null if its key is absent.
     */
    @SerializedName("data")
    private ArrayList<ItemOrder> data;

    @SerializedName("sliders")
    private ArrayList<ItemSlider> sliders;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemSlider> getSliders() {
        return sliders;
    }

    public ArrayList<ItemOrder> getOrders() {
        return data;
    }
}
