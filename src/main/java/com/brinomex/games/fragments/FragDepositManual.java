/*
 * Lets the user file a manual UPI deposit request. The configured UPI id is shown with a copy
 * button, the user can attach a compressed screenshot from the image picker, and amount, remarks
 * and the optional screenshot are sent as one multipart request. The picked image reaches
 * onActivityResult, which stores it in selectedFile. The submit listener reads that field only
 * when pressed, so a screenshot must be chosen before submitting to be attached. When the server
 * accepts the request with a true status, clearData empties the form and drops the file.
 */
package com.brinomex.games.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.Utils.MyClipboardManager;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.DepositHistory;
import com.brinomex.games.databinding.FragmentDepositManualBinding;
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

public class FragDepositManual extends BaseFragment {
    /**
     * Set in onCreateView; every listener and network callback below reaches the views through it.
     */
    private FragmentDepositManualBinding binding;

    /**
     * Null until the picker returns an image, and null again after clearData; while null,
     * submitRequest sends no image part at all.
     */
    File selectedFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDepositManualBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnChooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is started for the hosting activity, with limits of about 1 MB and
                // 512x512; the chosen image is handled by onActivityResult in this class when that
                // result is delivered here.
                ImagePicker.Companion.with(getActivity())
                        .compress(1024)         //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(512, 512)  //Final image resolution will be less than 512 x 512(Optional)
                        .start();
            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so no loading indicator is shown and no request
                // is built while offline.
                if (!Util.isConnected(getActivity())) {
                    showToast("No internet connection!");
                    return;
                }
                String amount = binding.etAmount.getText().toString();
                String message = binding.etRemarks.getText().toString();

                // The amount must parse to a positive integer, so "250" passes and "0" is
                // rejected; the raw string, not the parsed number, is what gets sent.
                if (Util.parseIntegerValue(amount) <= 0) {
                    showToast("Invalid amount!");
                    return;
                }

                // Remarks may be empty and selectedFile may be null; both are accepted by
                // submitRequest.
                submitRequest(amount, message, selectedFile);
            }
        });

        binding.btnViewRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DepositHistory.class));
            }
        });
        binding.btnCopyUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tvUpi currently displays, which is the settings value written at
                // the end of this method.
                MyClipboardManager myClipboardManager = new MyClipboardManager();
                myClipboardManager.copyToClipboard(getActivity(), binding.tvUpi.getText().toString());
                Toast.makeText(getActivity(), "Coppied to clipboard!", Toast.LENGTH_LONG).show();
            }
        });
        // Filled once per view creation from stored settings; later changes to the settings are
        // not shown until the view is recreated.
        binding.tvUpi.setText(Util.getSettings(getActivity()).getUpi_id());
    }

    /**
     * showLoading here is paired with hideLoading in both the response and failure callbacks, so
     * every path that ends the call removes the indicator.
     */
    private void submitRequest(String amount, String message, File selectedFile) {
        showLoading();
        MultipartBody.Part filePart = null;
        if (selectedFile != null) {
            // The image is sent as image/jpeg under the form field "image" with the file's own
            // name; without a screenshot the part stays null.
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), selectedFile);
            filePart = MultipartBody.Part.createFormData("image", selectedFile.getName(), reqFile);
        }

        // Each text field goes as a separate text/plain part; method and bank_id are fixed to
        // "UPI" and "1" for every request from this screen.
        RequestBody amountReq = RequestBody.create(MediaType.parse("text/plain"), amount);
        RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "UPI");
        RequestBody bank_id = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody msg = RequestBody.create(MediaType.parse("text/plain"), message);

        // Uses the authenticated client, so the request carries the signed-in user's credentials.
        ApiInterface apiInterface = ApiClient.getAuthClient(getActivity()).create(ApiInterface.class);
        apiInterface.submitDepositRequest(amountReq, method, bank_id, msg, filePart).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                // The server message is shown only for an HTTP success. The form is cleared only
                // when the status is also true, so a rejected request keeps the inputs for
                // correction. Non-success HTTP codes show nothing.
                if (response.isSuccessful()) {
                    showToast(response.body().getMsg());
                    if (response.body().getStatus())
                        clearData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Network failures are only logged; the user sees the loading indicator disappear
                // with no message.
                Log.e("onFailure", "" + t.getMessage());
                hideLoading();
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2404 with RESULT_OK and non-null data is handled; any other result
        // leaves the previously picked file in place.
        if (requestCode == 2404) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    Uri fPath = data.getData();
                    // The file is built from the URI's path, and its absolute path is shown in
                    // tvScreenshot so the user can see that an image was picked.
                    selectedFile = new File(fPath.getPath());
                    Log.d("newFilePath", fPath.getPath());
                    binding.tvScreenshot.setText(selectedFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Resets the visible fields, restores the screenshot prompt text and drops the picked file.
     */
    private void clearData() {
        binding.etAmount.setText("");
        binding.etRemarks.setText("");
        binding.tvScreenshot.setText("Add Screenshot");
        selectedFile = null;
    }
}
