/*
 * Lets the logged-in user edit their name, mobile, email and address. setData fills the fields
 * from the stored user when the screen opens. The submit button validates email and mobile and
 * then calls updateProfile, which posts the values with the stored user id. On a true status it
 * saves the returned user locally, so later reads of the stored user get the new details.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivityEditProfileBinding;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity{

    private ActivityEditProfileBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = EditProfileActivity.this;

        // Checks run in order and stop at the first failure: connectivity, then empty email, then
        // email format, then mobile length; name and address are never checked.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String name = binding.etName.getText().toString();
                final String mobile = binding.etMobile.getText().toString();
                final String email = binding.etEmail.getText().toString();
                final String address = binding.etAddress.getText().toString();
                if (Util.isConnected(EditProfileActivity.this)) {
                    if (TextUtils.isEmpty(email)) {
                        binding.etEmail.setError("Please enter email!");
                        return;
                    } else {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            binding.etEmail.setError("Please enter a valid email!");
                            return;
                        }
                    }

                    // Length is counted after trimming and must be exactly 10, so " 0123456789 "
                    // passes, though the untrimmed text is what gets sent; only length is checked,
                    // not whether the characters are digits.
                    if (mobile.trim().length() == 0) {
                        binding.etMobile.setError("Please enter a Mobile No!");
                    } else if (mobile.trim().length() < 10) {
                        binding.etMobile.setError("Mobile number must be of minimum 10 digits!");
                    } else if (mobile.trim().length() > 10) {
                        binding.etMobile.setError("Please enter a valid Mobile No!");
                    } else {
                        updateProfile(name, mobile, email, address);
                    }
                } else {
                    Toast.makeText(EditProfileActivity.this, "No Internet Connection!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        setData();
    }

    private void updateProfile(String name, String mobile, String email, String address) {
        showLoading();
        // Uses the plain client, with the user id passed explicitly as the first argument.
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        service.updateProfile(Util.getUserId(context), name, mobile, email, address).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // Only a true status replaces the saved user with the server's copy; the edit
                    // fields themselves are not refilled from it.
                    if (response.body().getStatus()) {
                        User user = response.body().getUser();
                        Util.saveUserDetailFull(EditProfileActivity.this, user);
                        Toast.makeText(EditProfileActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(EditProfileActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // A failed call hides the loader and logs; no message reaches the user and the fields
            // keep their edits.
            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Log error here since request failed
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * A null stored user leaves every field as the layout defines it.
     */
    private void setData() {
        User user = Util.getLoginUser(context);
        if(user != null) {
            binding.etName.setText(user.getName());
            binding.etMobile.setText(user.getMobile());
            binding.etEmail.setText(user.getEmail());
            binding.etAddress.setText(user.getAddress());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // back button pressed
        onBackPressed();
        // Back navigation is triggered first, then the superclass's result is returned instead of
        // true.
        return super.onOptionsItemSelected(item);
    }
}
