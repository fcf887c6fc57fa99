/*
 * Gson builds the logged-in user from "data" and writes it back unchanged for storage. Only the
 * balance has a setter, so every other field changes only when a new user object is parsed from a
 * server reply or from storage.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the server sends it under "data"; also stored as Gson JSON by
 * Util.saveUserDetailFull, so the keys below are the stored keys too.
 */
public class User {
    /**
     * When reading, either key fills this field, but when writing Gson always uses "id". A user
     * parsed from "user_id" is therefore stored under "id" and reads back the same.
     */
    @SerializedName(value = "id", alternate = {"user_id"})
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private String address;

    /**
     * Kept as a string, so parse it before any arithmetic. It is the only field with a setter,
     * which lets the balance change without reparsing the whole user.
     */
    @SerializedName("balance")
    private String balance;

    /**
     * A string flag, not a boolean, so compare its text rather than testing truth.
     */
    @SerializedName("is_verify_phone")
    private String is_verify_phone;

    /**
     * These payout details are null until the server sends them.
     */
    @SerializedName("account_name")
    private String account_name;

    @SerializedName("account_no")
    private String account_no;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("ifsc_code")
    private String ifsc_code;

    @SerializedName("branch_name")
    private String branch_name;

    @SerializedName("gpay_no")
    private String gpay_no;

    @SerializedName("phonepe_no")
    private String phonepe_no;

    @SerializedName("paytm_no")
    private String paytm_no;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIs_verify_phone() {
        return is_verify_phone;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getGpay_no() {
        return gpay_no;
    }

    public String getPhonepe_no() {
        return phonepe_no;
    }

    public String getPaytm_no() {
        return paytm_no;
    }
}
