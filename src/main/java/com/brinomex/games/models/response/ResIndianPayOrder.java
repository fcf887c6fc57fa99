/*
 * Models the reply to a payment order request: a status flag, a message, a payment_status string,
 * the deposit_blocked and use_direct_upi flags, and a nested Data object with the transaction
 * details. Unlike the other replies here, the flag getters turn a missing or null value into
 * false, so callers can unbox them without a null check.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResIndianPayOrder {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("payment_status")
    private String payment_status;

    @SerializedName("deposit_blocked")
    private Boolean deposit_blocked;

    @SerializedName("use_direct_upi")
    private Boolean use_direct_upi;

    @SerializedName("data")
    private Data data;

    public Boolean getStatus() {
        // For example, a reply without "status" leaves the field null, and this returns false
        // instead of null.
        return status != null && status;
    }

    public String getMessage() {
        return message;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public Boolean getDeposit_blocked() {
        // A missing "deposit_blocked" key reads as false, not blocked.
        return deposit_blocked != null && deposit_blocked;
    }

    public boolean shouldUseDirectUpi() {
        // A missing "use_direct_upi" key reads as false.
        return use_direct_upi != null && use_direct_upi;
    }

    /**
     * Still returns null when "data" is absent, so check before reading from it.
     */
    public Data getData() {
        return data;
    }

    /**
     * Filled from the "data" object, with every field kept as a string, including amount and
     * balance. Each field is null when its key is missing.
     */
    public static class Data {
        @SerializedName("merchant_txn_id")
        private String merchant_txn_id;

        @SerializedName("gateway_txn_id")
        private String gateway_txn_id;

        @SerializedName("amount")
        private String amount;

        @SerializedName("intent")
        private String intent;

        @SerializedName("payment_link")
        private String payment_link;

        @SerializedName("balance")
        private String balance;

        public String getMerchant_txn_id() {
            return merchant_txn_id;
        }

        public String getGateway_txn_id() {
            return gateway_txn_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getIntent() {
            return intent;
        }

        public String getPayment_link() {
            return payment_link;
        }

        public String getBalance() {
            return balance;
        }
    }
}
