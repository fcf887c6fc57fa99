/*
 * Collects a new user's name, state and city, along with the mobile number passed in by the
 * caller, and registers the account with the server. On creation it builds two spinners that each
 * start with a placeholder row, then fetches the state list. Choosing a state resets the city
 * spinner and fetches that state's cities. Because of the placeholder, each spinner position maps
 * to the list item one index below it. A successful registration stores the returned token and
 * user, finishes this screen and opens the PIN-creation screen; the sign-in button goes back to
 * the login screen instead.
 */
package com.brinomex.games.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.ActivitySignupBinding;
import com.brinomex.games.models.ItemCity;
import com.brinomex.games.models.ItemState;
import com.brinomex.games.models.User;
import com.brinomex.games.models.response.ResGetCities;
import com.brinomex.games.models.response.ResGetStates;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivity extends BaseActivity {

    private ActivitySignupBinding binding;
    /**
     * This is filled from the "mobile" extra in onCreate and sent with the registration. It is
     * null when the extra is absent.
     */
    String mobile = "";

    /**
     * Each states response replaces this list entirely. Index i in the list matches spinner
     * position i + 1.
     */
    private ArrayList<ItemState> mListStates = new ArrayList<>();
    private ArrayList<ItemCity> mListCities = new ArrayList<>();
    private ArrayAdapter<String> stateAdapter;
    private ArrayAdapter<String> cityAdapter;
    /**
     * An empty string means nothing is selected. Both ids are sent as they are, so registration
     * goes ahead even when no state or city has been chosen.
     */
    String selected_state_id = "";
    String selected_city_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mobile = getIntent().getStringExtra("mobile");

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();

                // Connectivity is checked before the name. A name made only of spaces counts as
                // empty, because it is trimmed before the check.
                if (Util.isConnected(SignupActivity.this)) {
                    if (TextUtils.isEmpty(name.trim())) {
                        Toast.makeText(SignupActivity.this, "Please enter your name!", Toast.LENGTH_LONG).show();
                    } else {
                        registerUser(name, selected_state_id, selected_city_id);
                    }
                } else {
                    Toast.makeText(SignupActivity.this, "No Internet Connection!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // When a mobile number was passed in, it is shown in the field, and the field is locked
        // against clicks, focus and the cursor so it cannot be edited.
        if (mobile != null && mobile.trim().length() > 0) {
            binding.etMobile.setText(mobile);
            binding.etMobile.setClickable(false);
            binding.etMobile.setFocusable(false);
            binding.etMobile.setCursorVisible(false);
            binding.etMobile.setFocusableInTouchMode(false);
        }

        // The screen finishes first, and FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing login
        // screen forward instead of stacking a new one on top.
        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent i = new Intent(SignupActivity.this, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });

        // Setup spinners
        setupSpinners();
        
        // Fetch states
        getStates();
    }

    private boolean isEmailValid(String email) {
        return email.contains("@");
    }

    /**
     * Callers enter this screen here; the mobile number travels as the "mobile" extra, which
     * onCreate reads back.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("test1", "requestCode " + requestCode + "----" + resultCode + "-----" + data);
        // Only request code 12 is handled. With RESULT_OK, a "SUCCESS" result goes to the login
        // screen the same way the sign-in button does, and any other result shows an error and
        // recreates this screen. Other result codes do nothing.
        switch (requestCode) {
            case 12: {
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("result");
                    Log.d("result", "result : " + result);
                    if (result.equals("SUCCESS")) {

                        finish();
                        Intent i = new Intent(this, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(i);

                    } else {
                        Toast.makeText(SignupActivity.this, "Something went wrong. Please try again!", Toast.LENGTH_LONG).show();
                        // recreate rebuilds the activity, so the spinners are set up again and the
                        // state list is fetched again.
                        this.recreate();
                    }
                }
            }
            break;
        }
    }

    private void registerUser(String name, String stateId, String cityId) {
        // The loading indicator stays up until either callback runs, and both callbacks hide it
        // first.
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResLogin> call = apiService.registerUser(name, mobile, stateId, cityId);
        call.enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(Call<ResLogin> call, Response<ResLogin> response) {
                hideLoading();
                // There are three outcomes. A true status stores the session and moves on, a false
                // status shows the server's message, and an HTTP error shows a generic message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        User user = response.body().getUser();

                        // Cached clients are cleared before the new token and user are saved and
                        // before the PIN-creation screen opens.
                        ApiClient.clearClients();

                        Util.saveAuthToken(SignupActivity.this, response.body().getToken());
                        Util.saveUserDetailFull(SignupActivity.this, user);

                        // Finishing removes this screen from the back stack, so pressing back on
                        // the PIN-creation screen does not return to sign-up.
                        finish();
                        Toast.makeText(SignupActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();

                        Intent intent = new Intent(SignupActivity.this, CreateAuthPinActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SignupActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SignupActivity.this, "Something went wrong. Please try again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
                Toast.makeText(SignupActivity.this, "Something went wrong. Please try again!", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getStates() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResGetStates> call = apiService.getStates();
        call.enqueue(new Callback<ResGetStates>() {
            @Override
            public void onResponse(Call<ResGetStates> call, Response<ResGetStates> response) {
                // A failed or false-status response leaves the state spinner with only its
                // placeholder.
                if (response.isSuccessful() && response.body().getStatus()) {
                    // The list is replaced by the response's own list, which keeps its positions
                    // aligned with the adapter rows that populateStatesSpinner adds.
                    mListStates = response.body().getData();
                    populateStatesSpinner();
                }
            }

            @Override
            public void onFailure(Call<ResGetStates> call, Throwable t) {
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void getCities() {
        // With no state chosen there is nothing to query, so no call is made.
        if (TextUtils.isEmpty(selected_state_id)) {
            return;
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResGetCities> call = apiService.getCities(selected_state_id);
        call.enqueue(new Callback<ResGetCities>() {
            @Override
            public void onResponse(Call<ResGetCities> call, Response<ResGetCities> response) {
                if (response.isSuccessful() && response.body().getStatus()) {
                    mListCities = response.body().getData();
                    populateCitiesSpinner();
                }
            }

            @Override
            public void onFailure(Call<ResGetCities> call, Throwable t) {
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void setupSpinners() {
        // Setup state spinner
        List<String> stateList = new ArrayList<>();
        // Index 0 of each spinner is always the placeholder, because every clear below is followed
        // by adding it back. The selection listeners treat position 0 as no choice.
        stateList.add("Select State");
        stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stateList);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spStates.setAdapter(stateAdapter);

        // Setup city spinner
        List<String> cityList = new ArrayList<>();
        cityList.add("Select City");
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityList);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spCities.setAdapter(cityAdapter);

        // State spinner selection listener
        binding.spStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p maps to list index p - 1, and the check size >= p keeps that index in
                // range. For example, with 3 states, position 3 reads index 2. Position 0, or a
                // position beyond the list, goes to the reset branch.
                if (position > 0 && mListStates != null && mListStates.size() >= position) {
                    ItemState selectedState = mListStates.get(position - 1); // -1 because of "Select State" option
                    selected_state_id = selectedState.getId();
                    selected_city_id = ""; // Reset city selection

                    // Clear and reload cities
                    mListCities.clear();
                    // The city list and adapter are cleared before the fetch. A slow or failed
                    // request therefore leaves only the placeholder, never cities from the
                    // previous state.
                    cityAdapter.clear();
                    cityAdapter.add("Select City");
                    cityAdapter.notifyDataSetChanged();

                    getCities();
                } else {
                    // The placeholder row, or a position beyond the list, clears both ids and
                    // returns the city spinner to its placeholder.
                    selected_state_id = "";
                    selected_city_id = "";
                    mListCities.clear();
                    cityAdapter.clear();
                    cityAdapter.add("Select City");
                    cityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the state id is cleared here; the city id and the city spinner keep their
                // values.
                selected_state_id = "";
            }
        });

        // City spinner selection listener
        binding.spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This follows the same offset rule as the state spinner: position p reads
                // mListCities at index p - 1.
                if (position > 0 && mListCities != null && mListCities.size() >= position) {
                    ItemCity selectedCity = mListCities.get(position - 1); // -1 because of "Select City" option
                    selected_city_id = selectedCity.getId();
                } else {
                    selected_city_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selected_city_id = "";
            }
        });
    }

    private void populateStatesSpinner() {
        // A null or empty list leaves the adapter unchanged, so the spinner shows only its
        // placeholder. Otherwise the rows are rebuilt as the placeholder followed by each title in
        // list order.
        if (mListStates != null && mListStates.size() > 0) {
            stateAdapter.clear();
            stateAdapter.add("Select State");
            for (ItemState state : mListStates) {
                stateAdapter.add(state.getTitle());
            }
            stateAdapter.notifyDataSetChanged();
        }
    }

    private void populateCitiesSpinner() {
        // The rebuild works the same way as for states; an empty city list keeps only the
        // placeholder.
        if (mListCities != null && mListCities.size() > 0) {
            cityAdapter.clear();
            cityAdapter.add("Select City");
            for (ItemCity city : mListCities) {
                cityAdapter.add(city.getTitle());
            }
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns "male" when the male button is checked and also when no button is checked, since
     * getCheckedRadioButtonId then gives -1. It returns "female" only for the female button.
     */
    private String getSelectedGender() {
        int checkedBtnId = binding.radioGroupGender.getCheckedRadioButtonId();
        String gender = "male";
        if (checkedBtnId == R.id.radioMale) {
            gender = "male";
        } else if (checkedBtnId == R.id.radioFemale) {
            gender = "female";
        }

        return gender;
    }
}
