/*
 * Lets the user save one UPI phone number for the method passed in the arguments, defaulting to
 * "Gpay". onViewCreated resolves the method, fills the labels and the stored number, and wires the
 * save button. submitUpiDetails sends the number through the same update call the bank screen
 * uses, with the bank fields empty and the number placed in the slot for the method. A successful
 * answer replaces the stored user and notifies the hosting activity through
 * OnPaymentDetailsSavedListener, which the bank screen also uses.
 */
package com.brinomex.games.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.Utils.PaymentMethods;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.FragmentUpdateUpiDetailsBinding;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragUpdateUpiDetails extends BaseFragment {

    public static final String ARG_METHOD = "payment_method";

    private FragmentUpdateUpiDetailsBinding binding;
    private String paymentMethod = "Gpay";

    /**
     * Implemented by the hosting activity to learn which method was just saved: this screen passes
     * its method and the bank screen passes "BankTransfer".
     */
    public interface OnPaymentDetailsSavedListener {
        void onPaymentDetailsSaved(String paymentMethod);
    }

    /**
     * The method travels in the arguments Bundle, so it is still available when the fragment is
     * recreated.
     */
    public static FragUpdateUpiDetails newInstance(String paymentMethod) {
        FragUpdateUpiDetails fragment = new FragUpdateUpiDetails();
        Bundle args = new Bundle();
        args.putString(ARG_METHOD, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpdateUpiDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing or empty argument keeps the "Gpay" default.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARG_METHOD))) {
            paymentMethod = getArguments().getString(ARG_METHOD);
        }
        bindMethodUi();
        prefillSavedNumber();
        binding.btnSaveUpi.setOnClickListener(v -> submitUpiDetails());
    }

    private void bindMethodUi() {
        String name = PaymentMethods.displayName(paymentMethod);
        binding.tvUpiTitle.setText(name + " Number");
        binding.tvUpiHint.setText(PaymentMethods.upiHint(paymentMethod));
        binding.btnSaveUpi.setText(PaymentMethods.saveButtonLabel(paymentMethod));
        binding.etUpiNumber.setHint("Enter 10 digit number");
    }

    private void prefillSavedNumber() {
        if (getContext() == null) {
            return;
        }
        User user = Util.getLoginUser(getContext());
        // The stored number is passed through PaymentMethods.digitsOnly before display, and the
        // cursor is moved to its end so typing appends.
        String saved = PaymentMethods.getUpiNumber(user, paymentMethod);
        if (!TextUtils.isEmpty(saved)) {
            binding.etUpiNumber.setText(PaymentMethods.digitsOnly(saved));
            binding.etUpiNumber.setSelection(binding.etUpiNumber.getText().length());
        }
    }

    private void submitUpiDetails() {
        if (getContext() == null) {
            return;
        }
        if (!Util.isConnected(getContext())) {
            Toast.makeText(getContext(), "No Internet Connection!!", Toast.LENGTH_LONG).show();
            return;
        }

        // The ten-digit check applies to the value returned by PaymentMethods.digitsOnly, not to
        // the raw text.
        String number = PaymentMethods.digitsOnly(binding.etUpiNumber.getText().toString());
        if (number.length() != 10) {
            binding.etUpiNumber.setError("Enter a valid 10 digit number");
            binding.etUpiNumber.requestFocus();
            return;
        }

        String gPayNumber = "";
        String phonePeNumber = "";
        String paytmNumber = "";
        // Only "Gpay" and "PhonePe" are matched by name; any other method fills the Paytm slot,
        // and the two unused slots are sent empty.
        if ("Gpay".equals(paymentMethod)) {
            gPayNumber = number;
        } else if ("PhonePe".equals(paymentMethod)) {
            phonePeNumber = number;
        } else {
            paytmNumber = number;
        }

        showLoading();
        // The answer may come after the screen is gone, so it is saved and shown through the app.
        Context context = getContext().getApplicationContext();
        ApiInterface apiService = ApiClient.getAuthClient(getContext()).create(ApiInterface.class);
        apiService.updateBankDetails(
                "",
                "",
                "",
                "",
                "",
                gPayNumber,
                phonePeNumber,
                paytmNumber,
                paymentMethod
        ).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    // The server message is shown whatever the status, but the stored user is
                    // replaced and the activity notified only when the status is true and a user
                    // came back.
                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    if (Boolean.TRUE.equals(response.body().getStatus()) && response.body().getUser() != null) {
                        Util.saveUserDetailFull(context, response.body().getUser());
                        notifySaved();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                // Failures are only logged; the loader is hidden and no message is shown.
                Log.e("UpdateUpi", "" + t.getMessage());
            }
        });
    }

    /**
     * Does nothing when the fragment is detached or the activity does not implement the listener,
     * since instanceof is false for null.
     */
    private void notifySaved() {
        if (getActivity() instanceof OnPaymentDetailsSavedListener) {
            ((OnPaymentDetailsSavedListener) getActivity()).onPaymentDetailsSaved(paymentMethod);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
