/*
 * Holds the payment-method keys and builds user-facing text from them for withdrawal and
 * payment-details screens. Each key is a string constant compared with equals, so a null or
 * unknown key falls through to a generic label, false or an empty string, never an exception.
 * hasDetails and getUpiNumber read the matching User fields, while every label method embeds
 * displayName, so renaming a method there changes all its labels. updateIntent opens
 * UpdateBankDetailsActivity with a key and a finish-on-save flag under the two extra names.
 */
package com.brinomex.games.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brinomex.games.activities.UpdateBankDetailsActivity;
import com.brinomex.games.models.User;

public final class PaymentMethods {

    /**
     * Keys compared case-sensitively; displayName maps them to the spelling shown on screen, e.g.
     * "Gpay" becomes "GPay".
     */
    public static final String GPAY = "Gpay";
    public static final String PHONEPE = "PhonePe";
    public static final String PAYTM = "Paytm";
    public static final String BANK = "BankTransfer";

    public static final String EXTRA_METHOD = "extra_payment_method";
    public static final String EXTRA_FINISH_ON_SAVE = "extra_finish_on_save";

    private PaymentMethods() {
    }

    public static String displayName(String method) {
        if (GPAY.equals(method)) return "GPay";
        if (PHONEPE.equals(method)) return "PhonePe";
        if (PAYTM.equals(method)) return "Paytm";
        if (BANK.equals(method)) return "Bank Transfer";
        // Null or unrecognised keys land here, which is why other labels can read "Add Payment
        // Number".
        return "Payment";
    }

    public static boolean isUpi(String method) {
        return GPAY.equals(method) || PHONEPE.equals(method) || PAYTM.equals(method);
    }

    /** True when the selected method already has its required details. */
    public static boolean hasDetails(User user, String method) {
        if (user == null || TextUtils.isEmpty(method)) return false;
        if (GPAY.equals(method)) return !TextUtils.isEmpty(user.getGpay_no());
        if (PHONEPE.equals(method)) return !TextUtils.isEmpty(user.getPhonepe_no());
        if (PAYTM.equals(method)) return !TextUtils.isEmpty(user.getPaytm_no());
        // Bank transfer counts as complete only when all four fields are non-empty; one blank
        // field makes it false.
        if (BANK.equals(method)) {
            return !TextUtils.isEmpty(user.getAccount_name())
                    && !TextUtils.isEmpty(user.getAccount_no())
                    && !TextUtils.isEmpty(user.getBank_name())
                    && !TextUtils.isEmpty(user.getIfsc_code());
        }
        return false;
    }

    /**
     * Never returns null: bank, unknown keys and a null user all give "".
     */
    public static String getUpiNumber(User user, String method) {
        if (user == null) return "";
        if (GPAY.equals(method)) return safe(user.getGpay_no());
        if (PHONEPE.equals(method)) return safe(user.getPhonepe_no());
        if (PAYTM.equals(method)) return safe(user.getPaytm_no());
        return "";
    }

    /** Formats a 10-digit number as "12345 67890". */
    public static String formatPhone(String phone) {
        String digits = digitsOnly(phone);
        // Example: "(987) 654-3210" strips to "9876543210", ten digits, giving "98765 43210"; any
        // other length returns the input unchanged.
        if (digits.length() == 10) {
            return digits.substring(0, 5) + " " + digits.substring(5);
        }
        return phone == null ? "" : phone;
    }

    /** Masks an account number leaving the last 4 digits visible. */
    public static String maskAccount(String accountNo) {
        if (TextUtils.isEmpty(accountNo)) return "";
        String digits = digitsOnly(accountNo);
        // Short numbers are returned as given, separators included. Example: "1234-5678-9012"
        // strips to "123456789012" and becomes "**** 9012".
        if (digits.length() <= 4) return accountNo;
        return "**** " + digits.substring(digits.length() - 4);
    }

    public static String digitsOnly(String value) {
        if (value == null) return "";
        // Removes every run of non-digits, so formatting and masking work on bare digits.
        return value.replaceAll("\\D+", "");
    }

    public static String missingDetailsMessage(String method) {
        if (BANK.equals(method)) {
            return "Add your bank account to receive this withdrawal.";
        }
        return "Add your " + displayName(method) + " number to receive this withdrawal.";
    }

    public static String addButtonLabel(String method) {
        if (BANK.equals(method)) return "Add Bank Account";
        return "Add " + displayName(method) + " Number";
    }

    public static String saveButtonLabel(String method) {
        if (BANK.equals(method)) return "Save Bank Details";
        return "Save " + displayName(method) + " Number";
    }

    public static String screenTitle(String method) {
        if (TextUtils.isEmpty(method)) return "Payment Details";
        if (BANK.equals(method)) return "Bank Account";
        return displayName(method) + " Details";
    }

    public static String upiHint(String method) {
        return "Enter the mobile number linked with your " + displayName(method) + " account.";
    }

    /** Intent preselecting a method on the UpdateBankDetailsActivity. */
    public static Intent updateIntent(Context context, String method, boolean finishOnSave) {
        Intent intent = new Intent(context, UpdateBankDetailsActivity.class);
        // With an empty method no extra is added, so the intent carries only the finish flag.
        if (!TextUtils.isEmpty(method)) {
            intent.putExtra(EXTRA_METHOD, method);
        }
        intent.putExtra(EXTRA_FINISH_ON_SAVE, finishOnSave);
        return intent;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
