/*
 * Lets the user enter and save bank transfer payout details. onViewCreated sets up cleanup of the
 * IFSC field, fills the fields from the stored login user and wires the save button.
 * submitBankDetails checks the fields locally, then posts them through the shared update call with
 * the UPI numbers left empty. On a successful answer the returned user replaces the stored one,
 * and the hosting activity is told that "BankTransfer" was saved if it implements
 * FragUpdateUpiDetails.OnPaymentDetailsSavedListener; otherwise server errors are marked on the
 * fields.
 */
package com.brinomex.games.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.FragmentUpdateBankAccountBinding;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragUpdateBankAccount extends BaseFragment {

    /**
     * Accepts exactly 11 characters: four capital letters, a literal zero, then six capital
     * letters or digits, as in SBIN0001234. Lowercase input does not match, which is why the text
     * is uppercased before the check.
     */
    private static final Pattern IFSC_PATTERN = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");

    /**
     * Exists only between onCreateView and onDestroyView, so code that can run after the view is
     * gone, such as a late network answer, must check it before use.
     */
    private FragmentUpdateBankAccountBinding binding;

    public static FragUpdateBankAccount newInstance() {
        return new FragUpdateBankAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpdateBankAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupIfscField();
        prefillSavedDetails();
        binding.btnSaveBank.setOnClickListener(v -> submitBankDetails());
    }

    private void setupIfscField() {
        // The filters uppercase typed input and cap it at 11 characters; the watcher below also
        // removes every character that is not a letter or digit.
        binding.etIFSCCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(11)});
        binding.etIFSCCode.addTextChangedListener(new TextWatcher() {
            // Set while the watcher rewrites the text itself, because s.replace fires
            // afterTextChanged again; without the flag the rewrite would re-enter this method.
            private boolean selfChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selfChange) {
                    return;
                }
                // Example: "sbin-0001 234" loses the dash and space to give "sbin0001234", which
                // is then uppercased to "SBIN0001234", exactly 11 characters, so no cut is needed.
                String value = s.toString().replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.US);
                if (value.length() > 11) {
                    value = value.substring(0, 11);
                }
                // Rewrites only when the cleaned value differs, so valid typing leaves the
                // Editable and cursor untouched.
                if (!value.equals(s.toString())) {
                    selfChange = true;
                    s.replace(0, s.length(), value);
                    selfChange = false;
                }
            }
        });
    }

    private void prefillSavedDetails() {
        if (getContext() == null) {
            return;
        }
        // Fields come from the locally stored user, and null values become empty text through
        // safe.
        User user = Util.getLoginUser(getContext());
        if (user == null) {
            return;
        }
        binding.etName.setText(safe(user.getAccount_name()));
        binding.etAccountNumber.setText(safe(user.getAccount_no()));
        binding.etBankName.setText(safe(user.getBank_name()));
        binding.etIFSCCode.setText(safe(user.getIfsc_code()));
        binding.etBranchName.setText(safe(user.getBranch_name()));
    }

    private void submitBankDetails() {
        if (getContext() == null) {
            return;
        }
        if (!Util.isConnected(getContext())) {
            Toast.makeText(getContext(), "No Internet Connection!!", Toast.LENGTH_LONG).show();
            return;
        }

        String name = binding.etName.getText().toString().trim();
        String accountNo = binding.etAccountNumber.getText().toString().trim();
        // Runs of whitespace inside the bank name are collapsed, so "State   Bank" is sent as
        // "State Bank".
        String bankName = binding.etBankName.getText().toString().trim().replaceAll("\\s+", " ");
        String ifsc = binding.etIFSCCode.getText().toString().trim().toUpperCase(Locale.US);
        String branchName = binding.etBranchName.getText().toString().trim();

        // Each check runs even after an earlier one fails, so every missing or malformed field is
        // marked in one tap; branch name is optional and never checked.
        boolean valid = true;
        if (TextUtils.isEmpty(name)) {
            binding.etName.setError("Please enter account holder name!");
            valid = false;
        }
        if (TextUtils.isEmpty(accountNo)) {
            binding.etAccountNumber.setError("Please enter Account No!");
            valid = false;
        }
        if (TextUtils.isEmpty(ifsc)) {
            binding.etIFSCCode.setError("Please enter IFSC Code!");
            valid = false;
        } else if (!IFSC_PATTERN.matcher(ifsc).matches()) {
            binding.etIFSCCode.setError("Enter a valid IFSC (e.g. SBIN0001234)");
            valid = false;
        }
        if (TextUtils.isEmpty(bankName)) {
            binding.etBankName.setError("Please enter Bank Name!");
            valid = false;
        }
        if (!valid) {
            return;
        }

        showLoading();
        // The answer may come after the screen is gone, so it is saved and shown through the app.
        Context context = getContext().getApplicationContext();
        ApiInterface apiService = ApiClient.getAuthClient(getContext()).create(ApiInterface.class);
        // The same endpoint serves the UPI screen: the three empty strings fill the GPay, PhonePe
        // and Paytm number slots, and the last argument names the method being saved.
        apiService.updateBankDetails(
                name,
                accountNo,
                bankName,
                ifsc,
                branchName,
                "",
                "",
                "",
                "BankTransfer"
        ).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                // An unsuccessful HTTP status or an empty body ends here with the loader hidden
                // and no message shown.
                if (response.isSuccessful() && response.body() != null) {
                    Result result = response.body();
                    // Success needs both a true status and a returned user; saving that user means
                    // the next prefill shows the new details.
                    if (Boolean.TRUE.equals(result.getStatus()) && result.getUser() != null) {
                        Util.saveUserDetailFull(context, result.getUser());
                        Toast.makeText(context, result.getMsg(), Toast.LENGTH_LONG).show();
                        if (getActivity() instanceof FragUpdateUpiDetails.OnPaymentDetailsSavedListener) {
                            ((FragUpdateUpiDetails.OnPaymentDetailsSavedListener) getActivity())
                                    .onPaymentDetailsSaved("BankTransfer");
                        }
                    } else {
                        showApiFieldErrors(result.getErrors());
                        Toast.makeText(context, result.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                // Network failures are only logged; the user sees the loader disappear with no
                // message.
                Log.e("UpdateBank", "" + t.getMessage());
            }
        });
    }

    /**
     * Maps server error keys onto fields. Branch name has no key, and an absent key yields null,
     * which setFieldError ignores. Once the fields are gone there is nothing to mark.
     */
    private void showApiFieldErrors(Map<String, String> errors) {
        if (errors == null || errors.isEmpty() || binding == null) {
            return;
        }
        setFieldError(binding.etName, errors.get("account_name"));
        setFieldError(binding.etAccountNumber, errors.get("account_no"));
        setFieldError(binding.etIFSCCode, errors.get("ifsc_code"));
        setFieldError(binding.etBankName, errors.get("bank_name"));
    }

    private void setFieldError(EditText field, String message) {
        if (!TextUtils.isEmpty(message)) {
            field.setError(message);
        }
    }

    private String safe(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; showApiFieldErrors checks for this null before marking
        // fields.
        binding = null;
    }
}
