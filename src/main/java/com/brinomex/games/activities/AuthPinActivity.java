/*
 * Unlocks a stored session with the MPIN. Submit sends the PIN through the auth client's
 * loginWithMPIN. On success the token, user and PIN are saved and MainActivity replaces this
 * screen; on a rejection the server's message is shown and the field is cleared. Forgot PIN clears
 * the saved login through Util.logoutPref and opens LoginActivity, and the support button opens
 * WhatsApp with the saved number.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivityAuthPinBinding;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlocks a saved session with the MPIN. Forgot PIN logs out to LoginActivity.
 */
public class AuthPinActivity extends BaseActivity {
    private ActivityAuthPinBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        playAnim();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing text counts as empty, so the length check below handles it.
                String mpin = binding.etPin.getText() == null ? "" : binding.etPin.getText().toString().trim();
                // This is only a minimum, so longer input is still sent as typed.
                if (mpin.length() < 4) {
                    showToast("Please enter 4 digit MPIN");
                } else {
                    loginWithMPIN(mpin);
                }
            }
        });
        binding.btnForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved login before LoginActivity opens; finish keeps Back from
                // returning to the lock.
                Util.logoutPref(mContext);
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
        binding.btnWhatsappSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.chatWithWhatsApp(mContext, Util.getWhatsAppNo(mContext));
            }
        });
    }

    /**
     * Loops the asset animation "pin-lock.json" indefinitely.
     */
    private void playAnim() {
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.setAnimation("pin-lock.json");
        binding.lottieAnimationView.playAnimation();
    }

    private void loginWithMPIN(final String mpin) {
        showLoading();
        ApiClient.getAuthClient(mContext).create(ApiInterface.class).loginWithMPIN(mpin).enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(Call<ResLogin> call, Response<ResLogin> response) {
                hideLoading();
                // An HTTP error or an empty body only hides the loader and shows no message.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                ResLogin body = response.body();
                if (Boolean.TRUE.equals(body.getStatus())) {
                    // An empty token leaves the saved one in place, and the user is saved only
                    // when present.
                    if (!Util.isEmpty(body.getToken())) {
                        Util.saveAuthToken(mContext, body.getToken());
                    }
                    if (body.getUser() != null) {
                        Util.saveUserDetailFull(mContext, body.getUser());
                    }
                    Util.saveMPIN(mContext, mpin);
                    startActivity(new Intent(mContext, MainActivity.class));
                    // finish removes the lock screen so that Back from MainActivity does not
                    // return to it.
                    finish();
                } else {
                    showToast(body.getMsg());
                    // Clears the rejected PIN for another try.
                    binding.etPin.setText("");
                }
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                hideLoading();
                // Network failures are only logged; the user sees just the loader disappear.
                Log.e("CallApi", t.toString());
            }
        });
    }
}
