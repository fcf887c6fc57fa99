/*
 * Verifies a one-time code for the mobile number passed in the launching intent. On success it
 * stores the returned auth token and moves to the main screen. A code is submitted either by the
 * submit button after connectivity and length checks, or automatically when the OTP field reports
 * completion; both paths end in verifyOTP. The mobile number is read once in onCreate and sent
 * with every verification request.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivityOtpVerificationBinding;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import in.aabhasjindal.otptextview.OTPListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPVerificationActivity extends BaseActivity {
    private ActivityOtpVerificationBinding binding;
    /**
     * Filled in onCreate from the "mobileNo" extra that startActivity puts in the intent.
     */
    String mobileNo = "";
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent, translucent status bar lets the layout draw behind it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = ActivityOtpVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // startActivity stores the extra as a String, so this cast matches what the helper writes.
        mobileNo = (String) getIntent().getSerializableExtra("mobileNo");
        binding.tvMobileMesaage.setText("OTP send to your mobile number " + mobileNo);
        playAnim();
        mContext = this;
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: connectivity first, then empty, then fewer than 4
                // characters after trimming. Only a code passing all three is sent.
                String otp = binding.etPin.getOTP().toString();
                if (!Util.isConnected(OTPVerificationActivity.this)) {
                    Toast.makeText(OTPVerificationActivity.this, "No Internet Connection!!", Toast.LENGTH_LONG).show();
                } else {
                    if (TextUtils.isEmpty(otp)) {
                        binding.etPin.showError();
                        showToast("Please enter OTP");
                    } else if (otp.trim().length() < 4) {
                        binding.etPin.showError();
                        showToast("Please enter 4 digit OTP");
                    } else {
                        verifyOTP(otp);
                    }
                }
            }
        });
        binding.etPin.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                verifyOTP(otp);
            }
        });
        // Focuses the OTP field so input can start immediately.
        binding.etPin.requestFocusOTP();
    }

    /**
     * Launch helper that puts the number under the key onCreate reads back.
     */
    public static void startActivity(Context context, String mobile_no) {
        Intent intent = new Intent(context, OTPVerificationActivity.class);
        intent.putExtra("mobileNo", mobile_no);
        context.startActivity(intent);
    }

    /**
     * Sends the number and code with the authenticated client; showLoading is paired with
     * hideLoading in both callbacks.
     */
    private void verifyOTP(String otp) {
        showLoading();
        Call<ResLogin> loginCall = ApiClient.getAuthClient(mContext).create(ApiInterface.class).verifyOTP(mobileNo, otp);
        loginCall.enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(Call<ResLogin> call, Response<ResLogin> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The success path resets ApiClient's clients, saves the returned token,
                        // shows the server message, then opens MainActivity. It finishes this
                        // screen so that back does not return to it.
                        ApiClient.clearClients();
                        Util.saveAuthToken(mContext, response.body().getToken());
                        showToast(response.body().getMsg());
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(response.body().getMsg());
                        binding.etPin.resetState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Loops the bundled animation indefinitely while the screen is shown.
     */
    private void playAnim() {
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.setAnimation("pin-lock.json");
        binding.lottieAnimationView.playAnimation();
    }
}
