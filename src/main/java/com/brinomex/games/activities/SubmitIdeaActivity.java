/*
 * Lets a signed-in user type a message and send it to the server as an idea through an
 * authenticated Retrofit call. Tapping the area around the input focuses it, puts the cursor at
 * the end and asks for the keyboard. The submit button sends any non-empty text, shows the
 * server's reply and clears the field on success.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.brinomex.games.R;
import com.brinomex.games.databinding.ActivitySubmitIdeaBinding;
import com.brinomex.games.models.Result;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitIdeaActivity extends BaseActivity {

    ActivitySubmitIdeaBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubmitIdeaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;
        // The service is looked up once, so the click handler below can show the keyboard without
        // fetching it on each tap.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.viewMessage.setOnClickListener(v -> {
            binding.etMessage.requestFocus();
            // Setting the selection to the text's length puts the cursor after the last character;
            // with 12 characters, for example, it lands at 12.
            binding.etMessage.setSelection(binding.etMessage.getText().length());
            imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = binding.etMessage.getText().toString();

                // Only an empty string is blocked; text made only of spaces is sent as typed.
                if (TextUtils.isEmpty(message)) {
                    showToast("Please enter your message!");
                } else {
                    submitIdea(message);
                }
            }
        });
    }

    private void submitIdea(String msg) {
        showLoading();
        ApiInterface apiService = ApiClient.getAuthClient(context).create(ApiInterface.class);
        Call<Result> call = apiService.submitIdea(msg);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                // Any successful HTTP response counts: the server's message is shown and the box
                // is cleared. An HTTP error and a network failure both show the same connection
                // message and keep the text.
                if (response.isSuccessful()) {
                    showToast(response.body().getMsg());
                    binding.etMessage.setText("");
                } else {
                    showToast("Unable to connect to server");
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
                showToast("Unable to connect to server");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return true;
    }

}
