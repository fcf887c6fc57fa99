/*
 * Stand-in for the EasyUpiPayment library (dev.shreyaspatil.easyupipayment, not served by any
 * registry): only the members this app calls. It is a payment service, so it opens no UPI app and
 * reports every payment to its listener as not made (a failed transaction).
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

/**
 * One UPI payment: the payee, the amount and the transaction id, started with startPayment.
 */
public final class EasyUpiPayment {

    /** The status reported for every payment. Only code among the tests may change it. */
    private static String reportedStatus = "FAILURE";

    private final String transactionId;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder builder) {
        this.transactionId = builder.transactionId;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    /** Reports the payment's outcome to the listener on the main thread, as a UPI app's answer comes back. */
    public void startPayment() {
        final PaymentStatusListener to = listener;
        final TransactionDetails details = new TransactionDetails(transactionId, reportedStatus);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (to != null) {
                    to.onTransactionCompleted(details);
                }
            }
        });
    }

    /** The payee and the amount would go to the UPI app, which this stand-in does not open. */
    public static final class Builder {
        private String transactionId;

        public Builder(Activity activity) {
        }

        public Builder setPayeeVpa(String payeeVpa) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setAmount(String amount) {
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment(this);
        }
    }
}
