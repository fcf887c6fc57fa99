/*
 * Flat holder for app-wide settings, with field names kept in snake_case and plain accessors. Most
 * values, including the money limits, are strings that callers must parse themselves. Only
 * deposit_blocked, indianpay_min_amount, min_bid and max_bid are primitives, so when unset they
 * read as false or 0 rather than null. Every field has a getter, but some have no setter.
 */
package com.brinomex.games.models;

public class ItemSettings {
    private String id;
    private String contact_no;
    private String whatsapp_no;
    private String whatsapp_channel_url;
    private String contact_email;
    private String chart_url;
    /**
     * These four limits are text, not numbers. A caller comparing an amount against them has to
     * convert the value first, and must handle null or unparsable text.
     */
    private String min_withdrawal_limit;
    private String max_withdrawal_limit;
    private String min_deposit_limit;
    private String max_deposit_limit;
    private String withdrawal_notice;
    private String deposit_notice;
    private String signup_otp;
    private String deposit_method;
    /**
     * A primitive boolean, so it reads false unless it is set to true.
     */
    private boolean deposit_blocked;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int indianpay_min_amount;
    private String deposit_blocked_message;
    private String upi_id;
    /**
     * Kept as text, with no parsing here, so its format is whatever the source supplies.
     */
    private String bid_cancel_time;
    /**
     * Primitive ints without setters. When never filled they read 0, so both bid bounds come back
     * as 0.
     */
    private int min_bid;
    private int max_bid;
    private String welcome_message;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public String getWhatsapp_no() {
        return whatsapp_no;
    }

    public String getWhatsapp_channel_url() {
        return whatsapp_channel_url;
    }

    public void setWhatsapp_channel_url(String whatsapp_channel_url) {
        this.whatsapp_channel_url = whatsapp_channel_url;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getChart_url() {
        return chart_url;
    }

    public void setChart_url(String chart_url) {
        this.chart_url = chart_url;
    }


    public String getMin_withdrawal_limit() {
        return min_withdrawal_limit;
    }

    /**
     * This getter has no matching setter in the class, unlike the minimum withdrawal limit.
     */
    public String getMax_withdrawal_limit() {
        return max_withdrawal_limit;
    }

    public void setMin_withdrawal_limit(String min_withdrawal_limit) {
        this.min_withdrawal_limit = min_withdrawal_limit;
    }

    public String getMin_deposit_limit() {
        return min_deposit_limit;
    }

    public void setMin_deposit_limit(String min_deposit_limit) {
        this.min_deposit_limit = min_deposit_limit;
    }

    /**
     * Like the maximum withdrawal limit, the maximum deposit limit can only be read here.
     */
    public String getMax_deposit_limit() {
        return max_deposit_limit;
    }

    public String getWithdrawal_notice() {
        return withdrawal_notice;
    }

    public void setWithdrawal_notice(String withdrawal_notice) {
        this.withdrawal_notice = withdrawal_notice;
    }

    public int getMin_bid() {
        return min_bid;
    }

    public int getMax_bid() {
        return max_bid;
    }

    public String getDeposit_notice() {
        return deposit_notice;
    }

    public void setDeposit_notice(String deposit_notice) {
        this.deposit_notice = deposit_notice;
    }

    public String getSignup_otp() {
        return signup_otp;
    }

    public void setSignup_otp(String signup_otp) {
        this.signup_otp = signup_otp;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    public String getDeposit_method() {
        return deposit_method;
    }

    public void setDeposit_method(String deposit_method) {
        this.deposit_method = deposit_method;
    }

    /**
     * Callers can use this flag together with deposit_blocked_message, which has its own getter
     * and setter below.
     */
    public boolean isDeposit_blocked() {
        return deposit_blocked;
    }

    public void setDeposit_blocked(boolean deposit_blocked) {
        this.deposit_blocked = deposit_blocked;
    }

    public String getDeposit_blocked_message() {
        return deposit_blocked_message;
    }

    public void setDeposit_blocked_message(String deposit_blocked_message) {
        this.deposit_blocked_message = deposit_blocked_message;
    }

    public int getIndianpay_min_amount() {
        return indianpay_min_amount;
    }

    public void setIndianpay_min_amount(int indianpay_min_amount) {
        this.indianpay_min_amount = indianpay_min_amount;
    }

    public String getBid_cancel_time() {
        return bid_cancel_time;
    }

    public void setBid_cancel_time(String bid_cancel_time) {
        this.bid_cancel_time = bid_cancel_time;
    }

    /**
     * The welcome message is returned exactly as stored, with no default when it is null.
     */
    public String getWelcome_message() {
        return welcome_message;
    }

    public void setWelcome_message(String welcome_message) {
        this.welcome_message = welcome_message;
    }



}
