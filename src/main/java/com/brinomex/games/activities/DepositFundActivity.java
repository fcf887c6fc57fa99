/*
 * Hosts the add-funds screen: shows the logged-in user's name, mobile and stored balance, starts
 * with the UPI deposit fragment in frame_container, and acts as the UPI payment listener. Results
 * that reach the activity are passed on to the fragment currently in frame_container, but only
 * when its type matches: activity results go to FragDepositManual and completed UPI transactions
 * go to FragDepositFundUPI. updateBalance refreshes the balance label from the server when it is
 * called.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.R;
import com.brinomex.games.Utils.BalanceUpdater;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivityDepositFundBinding;
import com.brinomex.games.fragments.FragDepositFundUPI;
import com.brinomex.games.fragments.FragDepositManual;
import com.brinomex.games.models.User;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

import java.io.File;

public class DepositFundActivity extends BaseActivity implements PaymentStatusListener{

    private ActivityDepositFundBinding binding;
    Context context;
    File selectedFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = DepositFundActivity.this;
        setTitle("Add Fund");

        User user = Util.getLoginUser(context);
        binding.tvName.setText(user.getName());
        binding.tvMobile.setText(user.getMobile() + "");
        // Shows the locally stored balance at once; updateBalance replaces it with the server
        // value when called.
        binding.tvCurrentBalance.setText(getString(R.string.rupee_symbol) + Util.getBalance(context));

        loadFragment(new FragDepositFundUPI(), false);
    }

    /**
     * Asks BalanceUpdater for the current balance and writes it after the rupee symbol; on error
     * the label keeps its previous text.
     */
    public void updateBalance(){
        BalanceUpdater.updateBalance(context, new BalanceUpdater.BalanceUpdateListener() {
            @Override
            public void onBalanceUpdateSuccess(String balance) {
                binding.tvCurrentBalance.setText(getString(R.string.rupee_symbol) + balance);
            }

            @Override
            public void onBalanceUpdateError(String errorMessage) {

            }
        });
    }

    private void playAnim(){
        binding.lottieAnimationView.setVisibility(View.VISIBLE);
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.setAnimation("deposit-wallet.json");
        binding.lottieAnimationView.playAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results land here first, so they are forwarded by hand; if another fragment is
        // shown, the result goes no further than the super call.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment instanceof FragDepositManual) {
            ((FragDepositManual) getSupportFragmentManager().findFragmentById(R.id.frame_container)).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Every menu item, not just home, is handled as back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * The transaction is always logged; it is acted on only when the UPI fragment is the one in
     * frame_container, and otherwise nothing else happens.
     */
    @Override
    public void onTransactionCompleted(@NonNull TransactionDetails transactionDetails) {
        Log.d("TransactionDetails", transactionDetails.toString());
        // Transaction Completed
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment instanceof FragDepositFundUPI) {
            ((FragDepositFundUPI) getSupportFragmentManager().findFragmentById(R.id.frame_container)).onTransactionCompleted(transactionDetails);
        }
    }

    /**
     * Only a toast is shown; the displayed fragment is not told about the cancellation.
     */
    @Override
    public void onTransactionCancelled() {
        showToast("Cancelled by user");
    }

}
