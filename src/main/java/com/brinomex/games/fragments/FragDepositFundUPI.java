package com.brinomex.games.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.MyClipboardManager;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.activities.DepositFundActivity;
import com.brinomex.games.activities.DepositHistory;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.databinding.DialogDepositBlockedBinding;
import com.brinomex.games.databinding.FragmentDepositUpiBinding;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.models.response.ResIndianPayOrder;
import com.brinomex.games.models.response.ResPaymentRequest;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Arrays;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Add-fund form: the saved UPI id, quick amounts, amount and remarks. Submit checks the amount
 * against the deposit limits and the deposit block, then pays the way Util.getDepositMethod says:
 * "manual" opens FragDepositManual, any other method creates a gateway order and pays it through
 * a UPI app or opens its link, and the order is checked when the user comes back.
 */
public class FragDepositFundUPI extends BaseFragment {
    private FragmentDepositUpiBinding binding;

    /**
     * Merchant transaction id of the gateway order opened last; null while no order waits for a
     * status check. onResume checks it when the user returns from the gateway.
     */
    private String pendingTxnId;
    /**
     * Amount of the payment in progress, reported with a UPI app's answer.
     */
    private String pendingAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDepositUpiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ItemSettings settings = Util.getSettings(getActivity());
        // No settings saved yet leaves the UPI id empty.
        binding.tvUpi.setText(settings != null && settings.getUpi_id() != null ? settings.getUpi_id() : "");

        binding.btnCopyUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyClipboardManager myClipboardManager = new MyClipboardManager();
                myClipboardManager.copyToClipboard(getActivity(), binding.tvUpi.getText().toString());
                Toast.makeText(getActivity(), "Coppied to clipboard!", Toast.LENGTH_LONG).show();
            }
        });

        // The quick amounts are one-tap choices; a tap only fills etAmount.
        ArrayList<String> quickAmounts = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.list_Quick_Amounts)));
        AdapterFixNumbers adapterQuickAmounts = new AdapterFixNumbers(quickAmounts, getActivity());
        binding.rvQuickAmounts.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvQuickAmounts.setAdapter(adapterQuickAmounts);
        adapterQuickAmounts.setClickListener(new AdapterFixNumbers.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String itemString) {
                binding.etAmount.setText(itemString);
                binding.etAmount.setSelection(binding.etAmount.getText().length());
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isConnected(getActivity())) {
                    showToast("No internet connection!");
                    return;
                }
                String amount = binding.etAmount.getText().toString().trim();
                int value = Util.parseIntegerValue(amount);
                if (value <= 0) {
                    showToast("Invalid amount!");
                    return;
                }

                // A limit of 0 means it is not set, so that side is not checked.
                int minDeposit = Util.getMinDepositLimit(getActivity());
                int maxDeposit = Util.getMaxDepositLimit(getActivity());
                if (minDeposit > 0 && value < minDeposit) {
                    showToast("Minimum deposit amount is " + getString(R.string.rupee_symbol) + minDeposit);
                    return;
                }
                if (maxDeposit > 0 && value > maxDeposit) {
                    showToast("Maximum deposit amount is " + getString(R.string.rupee_symbol) + maxDeposit);
                    return;
                }

                if (Util.isDepositBlocked(getActivity())) {
                    showDepositBlockedDialog(Util.getDepositBlockedMessage(getActivity()));
                    return;
                }

                if ("manual".equals(Util.getDepositMethod(getActivity()))) {
                    // The manual form takes the amount and a screenshot itself; DepositFundActivity
                    // hands it the picked image while it is the fragment in frame_container.
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).loadFragment(new FragDepositManual(), true);
                    }
                    return;
                }

                // Gateway orders have their own lower bound, checked after the deposit limits.
                int gatewayMin = Util.getIndianPayMinAmount(getActivity());
                if (value < gatewayMin) {
                    showToast("Minimum amount for online payment is " + getString(R.string.rupee_symbol) + gatewayMin);
                    return;
                }

                createOrder(amount);
            }
        });

        binding.btnViewRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DepositHistory.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the gateway page or the UPI app: only the server's status decides the outcome.
        if (pendingTxnId != null) {
            checkPaymentStatus(pendingTxnId);
        }
    }

    private void createOrder(final String amount) {
        showLoading();
        ApiInterface apiInterface = ApiClient.getAuthClient(getActivity()).create(ApiInterface.class);
        apiInterface.createIndianPayOrder(amount).enqueue(new Callback<ResIndianPayOrder>() {
            @Override
            public void onResponse(Call<ResIndianPayOrder> call, Response<ResIndianPayOrder> response) {
                hideLoading();
                if (binding == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                ResIndianPayOrder order = response.body();
                // The server may block deposits after the saved settings were read.
                if (order.getDeposit_blocked()) {
                    showDepositBlockedDialog(!TextUtils.isEmpty(order.getMessage()) ? order.getMessage() : Util.getDepositBlockedMessage(getActivity()));
                    return;
                }
                ResIndianPayOrder.Data data = order.getData();
                if (!order.getStatus() || data == null || TextUtils.isEmpty(data.getMerchant_txn_id())) {
                    showToast(!TextUtils.isEmpty(order.getMessage()) ? order.getMessage() : "Unable to start the payment!");
                    return;
                }

                // With the direct-UPI flag a UPI app takes the payment and DepositFundActivity
                // hears its answer; otherwise the gateway's payment link opens.
                if (order.shouldUseDirectUpi()) {
                    pendingAmount = !TextUtils.isEmpty(data.getAmount()) ? data.getAmount() : amount;
                    EasyUpiPayment payment = new EasyUpiPayment.Builder(getActivity())
                            .setPayeeVpa(binding.tvUpi.getText().toString())
                            .setAmount(pendingAmount)
                            .setTransactionId(data.getMerchant_txn_id())
                            .build();
                    payment.setPaymentStatusListener((DepositFundActivity) getActivity());
                    payment.startPayment();
                    return;
                }
                String target = data.getPayment_link();
                if (TextUtils.isEmpty(target)) {
                    showToast(!TextUtils.isEmpty(order.getMessage()) ? order.getMessage() : "Unable to start the payment!");
                    return;
                }

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                    pendingTxnId = data.getMerchant_txn_id();
                    pendingAmount = amount;
                } catch (ActivityNotFoundException e) {
                    showToast("No app found to complete the payment!");
                }
            }

            @Override
            public void onFailure(Call<ResIndianPayOrder> call, Throwable t) {
                Log.e("onFailure", "" + t.getMessage());
                hideLoading();
            }
        });
    }

    private void checkPaymentStatus(final String merchantTxnId) {
        showLoading();
        ApiInterface apiInterface = ApiClient.getAuthClient(getActivity()).create(ApiInterface.class);
        apiInterface.checkIndianPayStatus(merchantTxnId).enqueue(new Callback<ResIndianPayOrder>() {
            @Override
            public void onResponse(Call<ResIndianPayOrder> call, Response<ResIndianPayOrder> response) {
                hideLoading();
                if (binding == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                // An answer for an order other than the one still waiting is ignored.
                if (!merchantTxnId.equals(pendingTxnId)) {
                    return;
                }
                ResIndianPayOrder res = response.body();
                String status = res.getPayment_status() == null ? "" : res.getPayment_status().trim().toLowerCase();
                if (res.getStatus() && isPaid(status)) {
                    pendingTxnId = null;
                    pendingAmount = null;
                    showToast(!TextUtils.isEmpty(res.getMessage()) ? res.getMessage() : "Payment successful!");
                    clearData();
                    refreshBalance();
                } else if (isClosed(status)) {
                    pendingTxnId = null;
                    pendingAmount = null;
                    showToast(!TextUtils.isEmpty(res.getMessage()) ? res.getMessage() : "Payment failed!");
                } else {
                    // Still open: the order stays pending and is checked again on the next resume.
                    showToast(!TextUtils.isEmpty(res.getMessage()) ? res.getMessage() : "Payment is pending!");
                }
            }

            @Override
            public void onFailure(Call<ResIndianPayOrder> call, Throwable t) {
                Log.e("onFailure", "" + t.getMessage());
                hideLoading();
            }
        });
    }

    /**
     * Called by DepositFundActivity with a UPI app's answer. Only a successful answer is reported
     * to the server; the amount is the one of the payment in progress, or the form's amount.
     */
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        if (transactionDetails == null) {
            return;
        }
        String status = transactionDetails.getTransactionStatus() == null ? "" : transactionDetails.getTransactionStatus().trim().toLowerCase();
        if (!isPaid(status)) {
            showToast("Payment failed!");
            return;
        }
        String amount = pendingAmount;
        if (TextUtils.isEmpty(amount) && binding != null) {
            amount = binding.etAmount.getText().toString().trim();
        }
        submitPaymentRequest(amount, transactionDetails.getTransactionId());
    }

    private void submitPaymentRequest(String amount, String transactionId) {
        showLoading();
        ApiInterface apiInterface = ApiClient.getAuthClient(getActivity()).create(ApiInterface.class);
        apiInterface.submitPaymentRequestWithUPI(amount, transactionId, "UPI").enqueue(new Callback<ResPaymentRequest>() {
            @Override
            public void onResponse(Call<ResPaymentRequest> call, Response<ResPaymentRequest> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    showToast(response.body().getMsg());
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        pendingTxnId = null;
                        pendingAmount = null;
                        clearData();
                        refreshBalance();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResPaymentRequest> call, Throwable t) {
                Log.e("onFailure", "" + t.getMessage());
                hideLoading();
            }
        });
    }

    /**
     * Statuses that count as paid, compared in lower case.
     */
    private boolean isPaid(String status) {
        return status.equals("success") || status.equals("successful") || status.equals("completed") || status.equals("paid");
    }

    /**
     * Statuses that end an order without payment, compared in lower case.
     */
    private boolean isClosed(String status) {
        return status.equals("failed") || status.equals("failure") || status.equals("expired") || status.equals("rejected")
                || status.equals("cancelled") || status.equals("canceled");
    }

    private void refreshBalance() {
        if (getActivity() instanceof DepositFundActivity) {
            ((DepositFundActivity) getActivity()).updateBalance();
        }
    }

    private void showDepositBlockedDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        DialogDepositBlockedBinding dialogBinding = DialogDepositBlockedBinding.inflate(getLayoutInflater());
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(dialogBinding.getRoot());
        dialogBinding.tvDepositBlockedMessage.setText(message);

        final AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        dialogBinding.btnDepositBlockedOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    private void clearData() {
        if (binding == null) {
            return;
        }
        binding.etAmount.setText("");
        binding.etRemarks.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
