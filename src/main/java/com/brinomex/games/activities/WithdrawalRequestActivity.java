/*
 * Collects a withdrawal request for one payment method. selectedMethod, set by the radio group,
 * drives two paths. bindPreview redraws the saved details from the stored user on each radio
 * change and each onResume. validateAndConfirm checks connectivity, saved details, the amount and
 * the limits. showConfirmDialog then lists exactly what will be sent, and only its Confirm button
 * calls submitRequest. submitRequest posts the request and clears the text fields on a true
 * status. The User read during validation is passed through to the dialog and the request, so both
 * show the same details.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brinomex.games.R;
import com.brinomex.games.Utils.MyClipboardManager;
import com.brinomex.games.Utils.PaymentMethods;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.DialogConfirmPaymentBinding;
import com.brinomex.games.databinding.ItemConfirmDetailRowBinding;
import com.brinomex.games.databinding.LayoutPaymentMethodPreviewBinding;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Withdrawal form: the user picks GPay, PhonePe, Paytm or bank transfer, sees the saved details of
 * that method (or a button to add them), enters an amount within the saved withdrawal limits and
 * confirms the request in a dialog before it is sent.
 */
public class WithdrawalRequestActivity extends BaseActivity {

    /**
     * The activity itself, used for stored-data lookups, the API client and dialogs.
     */
    Context context;
    /**
     * Inflated once into paymentPreviewContainer; bindPreview only toggles and rewrites its views.
     */
    private LayoutPaymentMethodPreviewBinding previewBinding;
    private EditText etAmount;
    private EditText etRemarks;
    /**
     * One of the PaymentMethods keys; GPay is selected when the screen opens.
     */
    private String selectedMethod = PaymentMethods.GPAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;
        setTitle("Withdraw Fund");

        FrameLayout previewContainer = findViewById(R.id.paymentPreviewContainer);
        // attachToParent is true, so the preview is added to the container at once.
        previewBinding = LayoutPaymentMethodPreviewBinding.inflate(getLayoutInflater(), previewContainer, true);

        etAmount = findViewById(R.id.etAmount);
        etRemarks = findViewById(R.id.etRemarks);

        TextView tvWithdrawalNotice = findViewById(R.id.tvWithdrawalNotice);
        String notice = Util.getWithdrawalNotice(context);
        tvWithdrawalNotice.setText(notice);
        // The notice row is hidden when no notice text is stored.
        tvWithdrawalNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);

        RadioGroup rgPaymentMethod = findViewById(R.id.rgPaymentMethod);
        // Checked before the listener is set, so no callback fires here. selectedMethod already
        // starts as GPAY, and onResume draws the first preview.
        rgPaymentMethod.check(R.id.rbGpay);
        rgPaymentMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPhonePe) {
                    selectedMethod = PaymentMethods.PHONEPE;
                } else if (checkedId == R.id.rbPaytm) {
                    selectedMethod = PaymentMethods.PAYTM;
                } else if (checkedId == R.id.rbBankTransfer) {
                    selectedMethod = PaymentMethods.BANK;
                } else {
                    // Any other id, including rbGpay, maps to GPay.
                    selectedMethod = PaymentMethods.GPAY;
                }
                // Redraws the preview each time the method changes.
                bindPreview();
            }
        });

        // Both buttons open the details screen for the selected method, which closes itself after a
        // save; onResume then shows the new details.
        previewBinding.btnAddDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PaymentMethods.updateIntent(context, selectedMethod, true));
            }
        });
        previewBinding.btnEditDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PaymentMethods.updateIntent(context, selectedMethod, true));
            }
        });

        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent here; sending happens only after the dialog is confirmed.
                validateAndConfirm();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved details may have changed on the details screen.
        bindPreview();
    }

    /**
     * Shows the stored user's details for the selected method, or the missing-details message
     * with its add button.
     */
    private void bindPreview() {
        // The user is reread on every call, so details saved on the update screen appear without
        // restarting this one.
        User user = Util.getLoginUser(context);
        previewBinding.tvMethodTitle.setText(PaymentMethods.displayName(selectedMethod));
        // Any method that is not UPI is labelled as a bank account.
        previewBinding.tvMethodSubtitle.setText(PaymentMethods.isUpi(selectedMethod) ? "UPI" : "Bank Account");

        // Without saved details, the badge, Edit button and both detail blocks are hidden. The add
        // button, labelled for this method, is shown instead, and the method returns early.
        if (!PaymentMethods.hasDetails(user, selectedMethod)) {
            previewBinding.tvReadyBadge.setVisibility(View.GONE);
            previewBinding.btnEditDetails.setVisibility(View.GONE);
            previewBinding.llUpiDetails.setVisibility(View.GONE);
            previewBinding.llBankDetails.setVisibility(View.GONE);
            previewBinding.llEmptyDetails.setVisibility(View.VISIBLE);
            previewBinding.tvEmptyMessage.setText(PaymentMethods.missingDetailsMessage(selectedMethod));
            previewBinding.btnAddDetails.setText(PaymentMethods.addButtonLabel(selectedMethod));
            return;
        }

        previewBinding.tvReadyBadge.setVisibility(View.VISIBLE);
        previewBinding.btnEditDetails.setVisibility(View.VISIBLE);
        previewBinding.llEmptyDetails.setVisibility(View.GONE);
        if (PaymentMethods.isUpi(selectedMethod)) {
            previewBinding.llBankDetails.setVisibility(View.GONE);
            previewBinding.llUpiDetails.setVisibility(View.VISIBLE);
            // Shown formatted; submitRequest sends only the digits of the same number.
            previewBinding.tvUpiNumber.setText(PaymentMethods.formatPhone(PaymentMethods.getUpiNumber(user, selectedMethod)));
        } else {
            previewBinding.llUpiDetails.setVisibility(View.GONE);
            previewBinding.llBankDetails.setVisibility(View.VISIBLE);
            // safe turns a null field into an empty string.
            previewBinding.tvAccountName.setText(safe(user.getAccount_name()));
            // The preview shows only the masked number; the full number appears in the dialog, and
            // only after Show is tapped.
            previewBinding.tvAccountNo.setText(PaymentMethods.maskAccount(user.getAccount_no()));
            previewBinding.tvIfscCode.setText(safe(user.getIfsc_code()));
            previewBinding.tvBankName.setText(safe(user.getBank_name()));
            previewBinding.tvBranchName.setText(safe(user.getBranch_name()));
        }
    }

    private void validateAndConfirm() {
        // Connectivity is checked first, before any input is read.
        if (!Util.isConnected(context)) {
            showToast("No internet connection!");
            return;
        }

        User user = Util.getLoginUser(context);
        // Details are checked again from the stored user rather than trusting the preview.
        if (!PaymentMethods.hasDetails(user, selectedMethod)) {
            showToast(PaymentMethods.missingDetailsMessage(selectedMethod));
            return;
        }

        String amount = etAmount.getText().toString().trim();
        // An amount parsing to zero or less stops here.
        int value = Util.parseIntegerValue(amount);
        if (value <= 0) {
            showToast("Invalid amount!");
            return;
        }

        // Limits come from the saved settings; a missing or non-numeric limit parses to 0 and that
        // side is not checked.
        ItemSettings settings = Util.getSettings(context);
        // With no saved settings, both limit checks are skipped.
        if (settings != null) {
            int minWithdrawal = Util.parseIntegerValue(settings.getMin_withdrawal_limit());
            int maxWithdrawal = Util.parseIntegerValue(settings.getMax_withdrawal_limit());
            // With a minimum of 500 and a maximum of 25000, an amount of 499 fails here, 25001
            // fails the next check, and 500 passes both.
            if (minWithdrawal > 0 && value < minWithdrawal) {
                showToast("Minimum withdrawal amount is " + getString(R.string.rupee_symbol) + minWithdrawal);
                return;
            }
            if (maxWithdrawal > 0 && value > maxWithdrawal) {
                showToast("Maximum withdrawal amount is " + getString(R.string.rupee_symbol) + maxWithdrawal);
                return;
            }
        }

        // The request carries the trimmed text the user typed, not the parsed integer.
        showConfirmDialog(user, amount, etRemarks.getText().toString().trim());
    }

    private void showConfirmDialog(final User user, final String amount, final String remarks) {
        // A fresh binding for each dialog, so detail rows from an earlier dialog never carry over.
        final DialogConfirmPaymentBinding dialogBinding = DialogConfirmPaymentBinding.inflate(getLayoutInflater());
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(dialogBinding.getRoot());

        dialogBinding.tvTitle.setText("Confirm Withdrawal");
        dialogBinding.tvMessage.setText("The amount will be sent to the details below.");
        dialogBinding.tvAmount.setText(getString(R.string.rupee_symbol) + amount);
        dialogBinding.tvMethod.setText(PaymentMethods.displayName(selectedMethod));

        if (PaymentMethods.isUpi(selectedMethod)) {
            addDetailRow(dialogBinding, "Number", PaymentMethods.formatPhone(PaymentMethods.getUpiNumber(user, selectedMethod)), null);
        } else {
            addDetailRow(dialogBinding, "Account Holder", safe(user.getAccount_name()), null);
            // The account number is masked until Show is tapped.
            addDetailRow(dialogBinding, "Account No", PaymentMethods.maskAccount(user.getAccount_no()), safe(user.getAccount_no()));
            addDetailRow(dialogBinding, "IFSC Code", safe(user.getIfsc_code()), null);
            addDetailRow(dialogBinding, "Bank Name", safe(user.getBank_name()), null);
            // Branch is optional, so its row is added only when set; the other bank rows are added
            // even when empty.
            if (!TextUtils.isEmpty(user.getBranch_name())) {
                addDetailRow(dialogBinding, "Branch", user.getBranch_name(), null);
            }
        }
        // Remarks get a row only when something was typed.
        if (!TextUtils.isEmpty(remarks)) {
            addDetailRow(dialogBinding, "Remarks", remarks, null);
        }

        final AlertDialog alertDialog = alert.create();
        // Touches outside do not close it, so it ends through Close or Confirm.
        alertDialog.setCanceledOnTouchOutside(false);
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        dialogBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before sending, so the same dialog cannot be confirmed
                // twice.
                alertDialog.dismiss();
                submitRequest(user, amount, remarks);
            }
        });
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Adds one label/value row to the dialog. With a full value, the row shows the given value
     * first and a Show button that swaps in the full one; without it the button is hidden. The
     * copy button copies what the row shows.
     */
    private void addDetailRow(DialogConfirmPaymentBinding dialogBinding, String label, String value, final String fullValue) {
        final ItemConfirmDetailRowBinding row = ItemConfirmDetailRowBinding.inflate(getLayoutInflater(), dialogBinding.llDetails, true);
        row.tvLabel.setText(label);
        row.tvValue.setText(value);
        // Show is offered only when a full value exists and differs from the displayed one.
        if (fullValue != null && !fullValue.equals(value)) {
            row.btnShow.setVisibility(View.VISIBLE);
            row.btnShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After Show, the button hides and the row keeps the full value, which Copy
                    // then copies.
                    row.tvValue.setText(fullValue);
                    row.btnShow.setVisibility(View.GONE);
                }
            });
        } else {
            row.btnShow.setVisibility(View.GONE);
        }
        row.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyClipboardManager myClipboardManager = new MyClipboardManager();
                // Copies the row's current text, which is the masked value until Show has been
                // tapped.
                myClipboardManager.copyToClipboard(context, row.tvValue.getText().toString());
                Toast.makeText(context, "Coppied to clipboard!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A UPI method sends its number as mobile and empty bank details; a bank transfer sends an
     * empty mobile and the saved bank fields as one text.
     */
    private void submitRequest(User user, String amount, String remarks) {
        // Both fields start empty, so every request sends both, and the unused one is empty.
        String mobile = "";
        String bankDetails = "";
        if (PaymentMethods.isUpi(selectedMethod)) {
            // Spaces and other formatting are stripped, leaving only the digits.
            mobile = PaymentMethods.digitsOnly(PaymentMethods.getUpiNumber(user, selectedMethod));
        } else {
            // A missing branch still sends its label, e.g. "Account Holder: A, Account No: 12,
            // IFSC Code: X1, Bank Name: B, Branch: ".
            bankDetails = "Account Holder: " + safe(user.getAccount_name())
                    + ", Account No: " + safe(user.getAccount_no())
                    + ", IFSC Code: " + safe(user.getIfsc_code())
                    + ", Bank Name: " + safe(user.getBank_name())
                    + ", Branch: " + safe(user.getBranch_name());
        }

        showLoading();
        ApiInterface service = ApiClient.getAuthClient(context).create(ApiInterface.class);
        // The method key in selectedMethod is sent as it stands, next to the amount text and the
        // remarks.
        service.submitWithdarwalRequest(amount, remarks, selectedMethod, mobile, bankDetails).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // The loading state ends for every response, whatever its status.
                hideLoading();
                // The server message shows for any parsed body; the form clears only on a true
                // status.
                if (response.isSuccessful() && response.body() != null) {
                    showToast(response.body().getMsg());
                    // A false status still shows the server message but keeps the fields, so the
                    // user can correct them.
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        clearData();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // A failed call is only logged; no toast is shown and the fields stay filled.
                Log.e("onFailure", t.getMessage() + "");
                hideLoading();
            }
        });
    }

    private void clearData() {
        // Only the typed fields are cleared; the selected method and its preview stay.
        etAmount.setText("");
        etRemarks.setText("");
    }

    /**
     * Maps null to an empty string so TextViews and the request text never get null.
     */
    private String safe(String value) {
        return value == null ? "" : value;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, acts as Back.
        onBackPressed();
        return true;
    }

}
