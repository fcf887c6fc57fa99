/*
 * Checks bid amounts against the minimum and maximum that Util.getMinBid and Util.getMaxBid report
 * for the context, and wraps the outcome in a ValidationResult. validate handles one digit's
 * amount, while validateAll runs the same three checks over a list and stops at the first bid that
 * fails, so the user sees one message at a time.
 */
package com.brinomex.games.Utils;

import android.content.Context;

import com.brinomex.games.models.Bid;

import java.util.ArrayList;

public class BidAmountValidator {

    public static ValidationResult validate(Context context, String digit, String amountStr) {
        int minBidAmt = Util.getMinBid(context);
        int maxBidAmt = Util.getMaxBid(context);

        double amt = Util.parseDoubleValue(amountStr);

        // Checked before the range, so a zero or negative amount gets this message even when the
        // minimum is also above it.
        if (amt <= 0) {
            return ValidationResult.failure(
                    "Bid amount for digit " + digit + " must be greater than 0."
            );
        }
        // With a minimum of 10, an amount string "7.5" parses to 7.5 and fails here; the message
        // truncates it with (int) and shows ₹7.
        if (amt < minBidAmt) {
            return ValidationResult.failure(
                    "Bid for digit " + digit + " (₹" + (int) amt + ")"
                            + " is below the minimum bid amount of ₹" + minBidAmt + "."
            );
        }
        if (amt > maxBidAmt) {
            return ValidationResult.failure(
                    "Bid for digit " + digit + " (₹" + (int) amt + ")"
                            + " exceeds the maximum bid amount of ₹" + maxBidAmt + "."
            );
        }

        return ValidationResult.success();
    }

    public static ValidationResult validateAll(Context context, ArrayList<Bid> bids) {
        // A null or empty list is rejected outright instead of passing with nothing checked.
        if (bids == null || bids.isEmpty()) {
            return ValidationResult.failure("No bids to submit. Please add at least one bid.");
        }

        // Limits are read once for the whole list, so every bid is measured against the same
        // bounds.
        int minBidAmt = Util.getMinBid(context);
        int maxBidAmt = Util.getMaxBid(context);

        for (Bid bid : bids) {
            double amt = Util.parseDoubleValue(bid.getAmount());
            String digit = bid.getDisplay_digit();

            if (amt <= 0) {
                return ValidationResult.failure(
                        "Bid amount for digit " + digit + " must be greater than 0."
                );
            }
            if (amt < minBidAmt) {
                return ValidationResult.failure(
                        "Bid for digit " + digit + " (₹" + (int) amt + ")"
                                + " is below the minimum bid amount of ₹" + minBidAmt + "."
                );
            }
            if (amt > maxBidAmt) {
                return ValidationResult.failure(
                        "Bid for digit " + digit + " (₹" + (int) amt + ")"
                                + " exceeds the maximum bid amount of ₹" + maxBidAmt + "."
                );
            }
        }

        return ValidationResult.success();
    }

    public static class ValidationResult {

        /**
         * On success errorMessage is null, so read it only when isValid is false.
         */
        public final boolean isValid;
        public final String  errorMessage;

        private ValidationResult(boolean isValid, String errorMessage) {
            this.isValid      = isValid;
            this.errorMessage = errorMessage;
        }

        public static ValidationResult success() {
            return new ValidationResult(true, null);
        }

        public static ValidationResult failure(String message) {
            return new ValidationResult(false, message);
        }
    }
}
