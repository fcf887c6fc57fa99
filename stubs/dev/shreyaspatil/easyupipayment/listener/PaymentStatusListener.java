/*
 * Stand-in for the EasyUpiPayment library (dev.shreyaspatil.easyupipayment, not served by any
 * registry): only the members this app calls. EasyUpiPayment tells the listener of every payment
 * as not made.
 */
package dev.shreyaspatil.easyupipayment.listener;

import androidx.annotation.NonNull;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

/**
 * Told how a UPI payment ended.
 */
public interface PaymentStatusListener {

    void onTransactionCompleted(@NonNull TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
