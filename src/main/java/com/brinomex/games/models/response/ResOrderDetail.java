/*
 * Models an order detail reply, combining an ItemOrder, the wallet balance, an ItemCustomer and
 * the order's ItemOrderService list. Several getters use names unlike their JSON keys: getData
 * returns "order" and getOrder_products returns "order_services".
 */
package com.brinomex.games.models.response;

import com.brinomex.games.models.ItemCustomer;
import com.brinomex.games.models.ItemOrder;
import com.brinomex.games.models.ItemOrderService;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResOrderDetail {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("order")
    private ItemOrder order;

    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("wallet_balance")
    private String wallet_balance;

    @SerializedName("customer")
    private ItemCustomer customer;

    /**
     * Stays null when "order_services" is missing.
     */
    @SerializedName("order_services")
    private ArrayList<ItemOrderService> services;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ItemOrder getData() {
        return order;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    public ItemCustomer getCustomer() {
        return customer;
    }

    public ArrayList<ItemOrderService> getOrder_products() {
        return services;
    }
}
