/*
 * Lets the user file a manual deposit request: an amount, optional remarks and an optional payment
 * screenshot chosen through ImagePicker. The picked image comes back through onActivityResult into
 * selectedFile. The submit button reads the form and that field and posts them as one multipart
 * request to the authenticated API. A successful response with a true status empties the form
 * through clearData, while other outcomes keep the entered data, and a separate button opens
 * DepositHistory to list earlier requests.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivityDepositRequestBinding;
import com.brinomex.games.models.Result;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositRequestActivity extends BaseActivity {

    private ActivityDepositRequestBinding binding;
    Context context;
    /**
     * Set from the image picker result and null until a screenshot is chosen; clearData sets it
     * back to null.
     */
    File selectedFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        binding.btnChooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker returns its result through onActivityResult, not through a callback
                // here.
                ImagePicker.Companion.with(DepositRequestActivity.this)
                        .compress(1024)         //Final image size will be less than 1 MB
                        .maxResultSize(512, 512)	//Final image resolution will be less than 512 x 512
                        .start();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first, so an offline user gets that message even with an
                // invalid amount.
                if(!Util.isConnected(context)){
                    showToast("No internet connection!");
                    return;
                }

                String requestedAmount = binding.etAmount.getText().toString();
                String requestRemarks = binding.etRemarks.getText().toString();

                // Only the amount is validated; remarks may be empty and the screenshot may still
                // be null, in which case the request is sent without an image.
                if (Util.parseIntegerValue(requestedAmount) <= 0) {
                    showToast("Invalid amount!");
                    return;
                }

                // The amount goes on as the typed text, not as the parsed integer.
                submitRequest(requestedAmount, requestRemarks, selectedFile);

            }
        });

        binding.btnViewRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the history screen on top; this form stays beneath it with its current
                // input.
                startActivity(new Intent(context, DepositHistory.class));
            }
        });

        binding.tvDepositNotice.setText(Util.getDepositNotice(context));

        // The wallet animation starts looping as soon as the screen opens and is not stopped
        // anywhere in this class.
        playAnim();
    }

    /**
     * Builds each form field as a text/plain part; payment mode and the paid-by-UPI flag are fixed
     * values, so every request from this screen is sent as a UPI deposit.
     */
    private void submitRequest(String requestedAmount, String requestRemarks, File selectedFile) {
        showLoading();
        MultipartBody.Part image = null;
        if (selectedFile != null) {
            // The file is labelled image/jpeg whatever format the picker produced, and is sent
            // under the form field name image.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), selectedFile);
            image = MultipartBody.Part.createFormData("image", selectedFile.getName(), requestBody);
        }

        RequestBody rbAmount = RequestBody.create(MediaType.parse("text/plain"), requestedAmount);
        RequestBody rbPaymentMode = RequestBody.create(MediaType.parse("text/plain"), "UPI");
        RequestBody rbPaidByUpi = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody rbRemarks = RequestBody.create(MediaType.parse("text/plain"), requestRemarks);

        ApiInterface service = ApiClient.getAuthClient(context).create(ApiInterface.class);
        service.submitDepositRequest(rbAmount, rbPaymentMode, rbPaidByUpi, rbRemarks, image).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                // The server message is shown for both true and false status, but the form is
                // cleared only on true; a non-2xx response shows nothing.
                if (response.isSuccessful()) {
                    showToast(response.body().getMsg());
                    if (response.body().getStatus()) {
                        clearData();
                    }
                }
            }

            // On failure the form is left as entered, so the user can submit again.
            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Log error here since request failed
                Log.e("onFailure", t.getMessage() + "");
                hideLoading();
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

        // 2404 is the request code used by the image picker
        if(requestCode == 2404 && resultCode == RESULT_OK){
            if(data != null){
                // Get the url from data
                Uri selectedImageUri = data.getData();
                // The returned Uri's path is used directly as a file path, and that absolute path
                // is shown in tvScreenshot as confirmation.
                selectedFile = new File(selectedImageUri.getPath());
                Log.d("newFilePath", selectedImageUri.getPath());
                binding.tvScreenshot.setText(selectedFile.getAbsolutePath());
            }
        }
    }

    /**
     * Returns the form to its opening state, so the next submit goes without an image unless a new
     * one is picked.
     */
    private void clearData() {
        binding.etAmount.setText("");
        binding.etRemarks.setText("");
        binding.tvScreenshot.setText("Add Screenshot");
        selectedFile = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
