package com.brinomex.games.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brinomex.games.R;
import com.brinomex.games.Utils.PaymentMethods;
import com.brinomex.games.fragments.FragUpdateBankAccount;
import com.brinomex.games.fragments.FragUpdateUpiDetails;

/**
 * Hosts the form for one payment method: FragUpdateBankAccount for a bank transfer,
 * FragUpdateUpiDetails for a UPI method. The method comes from PaymentMethods.EXTRA_METHOD; without
 * it the screen is titled "Payment Details" and the user picks the method. With
 * PaymentMethods.EXTRA_FINISH_ON_SAVE the screen closes after a save.
 */
public class UpdateBankDetailsActivity extends BaseActivity implements FragUpdateUpiDetails.OnPaymentDetailsSavedListener {

    private boolean finishOnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bank_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        String method = getIntent().getStringExtra(PaymentMethods.EXTRA_METHOD);
        finishOnSave = getIntent().getBooleanExtra(PaymentMethods.EXTRA_FINISH_ON_SAVE, false);
        // screenTitle gives "Payment Details" for a missing method.
        setTitle(PaymentMethods.screenTitle(method));

        RadioGroup rgPaymentMethod = findViewById(R.id.rgPaymentMethod);
        if (!TextUtils.isEmpty(method)) {
            rgPaymentMethod.setVisibility(View.GONE);
            // On recreation the fragment manager restores the form already shown.
            if (savedInstanceState == null) {
                showMethod(method);
            }
            return;
        }

        rgPaymentMethod.setVisibility(View.VISIBLE);
        rgPaymentMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPhonePe) {
                    showMethod(PaymentMethods.PHONEPE);
                } else if (checkedId == R.id.rbPaytm) {
                    showMethod(PaymentMethods.PAYTM);
                } else if (checkedId == R.id.rbBankTransfer) {
                    showMethod(PaymentMethods.BANK);
                } else if (checkedId == R.id.rbGpay) {
                    showMethod(PaymentMethods.GPAY);
                }
            }
        });
        // The first choice is selected when the screen opens, which loads its form through the
        // listener; a recreated screen keeps its restored selection and form.
        if (savedInstanceState == null) {
            rgPaymentMethod.check(R.id.rbGpay);
        }
    }

    /**
     * Replaces frame_container with the form of the given method, without a back-stack entry.
     */
    private void showMethod(String method) {
        if (PaymentMethods.BANK.equals(method)) {
            loadFragment(FragUpdateBankAccount.newInstance(), false);
        } else {
            loadFragment(FragUpdateUpiDetails.newInstance(method), false);
        }
    }

    @Override
    public void onPaymentDetailsSaved(String paymentMethod) {
        if (finishOnSave) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
