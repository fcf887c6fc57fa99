/*
 * Stand-in for the EasyUpiPayment library (dev.shreyaspatil.easyupipayment, not served by any
 * registry): only the members this app calls. A plain value holder; EasyUpiPayment creates one
 * for each payment it reports, never from a real payment.
 */
package dev.shreyaspatil.easyupipayment.model;

import androidx.annotation.NonNull;

/**
 * Outcome of one UPI payment as reported by the payment app.
 */
public final class TransactionDetails {

    private final String transactionId;
    private final String transactionStatus;

    public TransactionDetails(String transactionId, String transactionStatus) {
        this.transactionId = transactionId;
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    @NonNull
    @Override
    public String toString() {
        return "TransactionDetails(transactionId=" + transactionId
                + ", transactionStatus=" + transactionStatus + ")";
    }
}
