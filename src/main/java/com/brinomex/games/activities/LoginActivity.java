/*
 * Signs a user in from the mobile number in two steps. The first Submit sends the number to
 * checkMobileNo. An unregistered number goes to SignupActivity, and a registered one without an
 * MPIN goes to OTPVerificationActivity. A number with an MPIN reveals the PIN field and is
 * recorded in checkedMobile. A later Submit with that same number calls loginWithMobileMPIN. On
 * success the token, user and PIN are saved and MainActivity replaces this screen, while
 * should_verify sends the user to OTP verification instead.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.response.ResCheckMobile;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the mobile number and routes by checkMobileNo: an unknown number signs up, a number
 * without an MPIN verifies by OTP, and a number with one logs in with its MPIN.
 */
public class LoginActivity extends BaseActivity {
    private EditText etMobile;
    private EditText etPin;
    private View viewPin;
    private Button btnSubmit;
    private Context mContext;
    // The number checkMobileNo found with an MPIN; null while the MPIN field is hidden.
    private String checkedMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        etMobile = findViewById(R.id.etMobile);
        etPin = findViewById(R.id.etPin);
        viewPin = findViewById(R.id.viewPin);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString().trim();
                // This is only a minimum length, so longer numbers pass.
                if (mobile.length() < 10) {
                    showToast("Please enter a valid 10 digit mobile number");
                } else if (checkedMobile == null || !checkedMobile.equals(mobile)) {
                    checkMobile(mobile);
                } else {
                    String mpin = etPin.getText().toString().trim();
                    if (mpin.length() < 4) {
                        showToast("Please enter 4 digit MPIN");
                    } else {
                        login(mobile, mpin);
                    }
                }
            }
        });
    }

    private void checkMobile(final String mobile) {
        showLoading();
        // Uses the plain client, as the login call below does, rather than the auth client.
        ApiClient.getClient().create(ApiInterface.class).checkMobileNo(mobile).enqueue(new Callback<ResCheckMobile>() {
            @Override
            public void onResponse(Call<ResCheckMobile> call, Response<ResCheckMobile> response) {
                hideLoading();
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                ResCheckMobile body = response.body();
                // Boolean.TRUE.equals counts a null flag as false, so a missing is_registered
                // leads to sign-up and a missing is_mpin_exit leads to OTP.
                if (!Boolean.TRUE.equals(body.getIs_registered())) {
                    SignupActivity.start(mContext, mobile);
                } else if (!Boolean.TRUE.equals(body.getIs_mpin_exit())) {
                    OTPVerificationActivity.startActivity(mContext, mobile);
                } else {
                    checkedMobile = mobile;
                    // From here on the PIN field stays visible and the button reads Login.
                    viewPin.setVisibility(View.VISIBLE);
                    btnSubmit.setText("Login");
                    etPin.requestFocus();
                }
            }

            @Override
            public void onFailure(Call<ResCheckMobile> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void login(final String mobile, final String mpin) {
        showLoading();
        ApiClient.getClient().create(ApiInterface.class).loginWithMobileMPIN(mobile, mpin).enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(Call<ResLogin> call, Response<ResLogin> response) {
                hideLoading();
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                ResLogin body = response.body();
                // A false or missing status shows the server's message and leaves the form as it
                // is.
                if (!Boolean.TRUE.equals(body.getStatus())) {
                    showToast(body.getMsg());
                } else if (Boolean.TRUE.equals(body.getShould_verify())) {
                    OTPVerificationActivity.startActivity(mContext, mobile);
                } else {
                    // The clients are cleared before the token is saved and before MainActivity
                    // starts its authenticated calls.
                    ApiClient.clearClients();
                    Util.saveAuthToken(mContext, body.getToken());
                    Util.saveUserDetailFull(mContext, body.getUser());
                    Util.saveMPIN(mContext, mpin);
                    startActivity(new Intent(mContext, MainActivity.class));
                    // finish takes the login screen off the back stack.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }
}
