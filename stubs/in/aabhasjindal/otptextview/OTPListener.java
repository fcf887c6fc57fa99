/*
 * Stand-in for the OtpTextView library (in.aabhasjindal.otptextview, not served by any registry):
 * only the members this app calls.
 */
package in.aabhasjindal.otptextview;

/**
 * Told about edits in an OtpTextView.
 */
public interface OTPListener {

    /**
     * Called on every change of the entered code.
     */
    void onInteractionListener();

    /**
     * Called when every digit has been entered.
     */
    void onOTPComplete(String otp);
}
