/*
 * Registers a new MPIN for the signed-in user. Submit checks that the PIN has at least four
 * characters and matches the confirmation, then sends both to setMPIN through the auth client. The
 * server's message is shown for any parsed reply. Only a true status saves the PIN locally and
 * moves on to MainActivity.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.Result;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the MPIN of the signed-in user: the new MPIN twice, setMPIN, then it is saved and
 * MainActivity opens.
 */
public class CreateAuthPinActivity extends BaseActivity {
    private EditText etNewPin;
    private EditText etConfirmPin;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_auth_pin);
        mContext = this;
        etNewPin = findViewById(R.id.etNewPin);
        etConfirmPin = findViewById(R.id.etConfirmPin);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so surrounding spaces neither count toward the length
                // nor break the match.
                String pin = etNewPin.getText().toString().trim();
                String confirmPin = etConfirmPin.getText().toString().trim();
                // This is only a minimum, so longer PINs are accepted.
                if (pin.length() < 4) {
                    showToast("Please enter 4 digit MPIN");
                } else if (!pin.equals(confirmPin)) {
                    showToast("MPIN and confirm MPIN do not match");
                } else {
                    // The server receives both values, which are already checked equal here.
                    setMPIN(pin, confirmPin);
                }
            }
        });
    }

    private void setMPIN(final String pin, String confirmPin) {
        showLoading();
        ApiClient.getAuthClient(mContext).create(ApiInterface.class).setMPIN(pin, confirmPin).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                // An HTTP error or an empty body only hides the loader.
                if (response.isSuccessful() && response.body() != null) {
                    showToast(response.body().getMsg());
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        // The PIN is stored only after the server accepts it.
                        Util.saveMPIN(mContext, pin);
                        startActivity(new Intent(mContext, MainActivity.class));
                        // finish keeps Back from reopening this form.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                // Failures are only logged.
                Log.e("CallApi", t.toString());
            }
        });
    }
}
