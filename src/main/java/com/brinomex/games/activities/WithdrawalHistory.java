/*
 * Shows one day's withdrawal requests. calendar holds the chosen day, and the prev, next and
 * date-picker handlers each change it and then call updateDateInView. updateDateInView writes the
 * day into tvDate as yyyy-MM-dd and calls getData. getData reads the date back from tvDate, not
 * from calendar, refills mList, which the adapter holds, and then shows either the rows or the
 * empty-list animation. The first fetch runs from onCreate before any date has been written, so it
 * sends an empty date.
 */
package com.brinomex.games.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterWithdrawalRequests;
import com.brinomex.games.databinding.ActivityDepositHistoryBinding;
import com.brinomex.games.models.ItemWithdrawalRequest;
import com.brinomex.games.models.response.ResGetWithdrawalRequests;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists withdrawal requests for one day, chosen with prev/next buttons or a date picker; every date
 * change fetches the list again. It shares DepositHistory's layout.
 */
public class WithdrawalHistory extends BaseActivity {

    private String TAG = "WithdrawalHistory";
    private ActivityDepositHistoryBinding binding;
    Context context;
    AdapterWithdrawalRequests obj_adapter;
    /**
     * Handed to the adapter once and afterwards only cleared and refilled, so the adapter keeps
     * seeing the same list object.
     */
    ArrayList<ItemWithdrawalRequest> mList = new ArrayList<>();
    /**
     * Starts at the current moment; only its date fields matter, since it is shown and compared by
     * day.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;
        setTitle("Withdrawal History");
        obj_adapter = new AdapterWithdrawalRequests(mList, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        calendar = Calendar.getInstance();

        binding.btnPrev.setOnClickListener(view -> {
            // There is no lower bound, so prev can step back any number of days.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            updateDateInView();
        });

        binding.btnNext.setOnClickListener(view -> {
            // Next stops at today, so the shown date never runs past the current day.
            if (!isToday(calendar.getTime())) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                updateDateInView();
            }
        });

        binding.tvDate.setOnClickListener(view -> {

            // month arrives 0-based, the same as Calendar.MONTH, so it is stored unchanged.
            DatePickerDialog.OnDateSetListener datePickerListener = (datePicker, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateInView();
            };

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The picker opens on calendar's current day, and this limit matches the one btnNext
            // keeps.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Disable future dates
            datePickerDialog.show();
        });

        getData();
    }

    /**
     * The text set here is what getData sends, so the pattern must stay the one the API takes;
     * BaseActivity.getTodayDate uses the same pattern.
     */
    private void updateDateInView() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        String selectedDate = dateFormat.format(calendar.getTime());
        binding.tvDate.setText(selectedDate);
        getData();
    }

    /**
     * Compares the year and day of year of calendar with the current day, so the time of day plays
     * no part.
     */
    private boolean isToday(Date date) {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    private void getData() {
        // Both callbacks hide the indicator, so it stays up only while a request is pending.
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface service = ApiClient.getAuthClient(context).create(ApiInterface.class);
        String requestedDate = binding.tvDate.getText().toString();
        // Until a date has been chosen, tvDate still reads "Select Date", and an empty date is
        // sent in its place.
        service.getWithdrawalRequests(requestedDate.equalsIgnoreCase("Select Date") ? "" : requestedDate).enqueue(new Callback<ResGetWithdrawalRequests>() {
            @Override
            public void onResponse(Call<ResGetWithdrawalRequests> call, Response<ResGetWithdrawalRequests> response) {
                binding.progress.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    // A failed HTTP status, a null body or a false status leaves the list and the
                    // message as they were.
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        ArrayList<ItemWithdrawalRequest> data = response.body().getData();
                        // A null data list keeps the previous rows, and the empty check below then
                        // judges those rows.
                        if (data != null) {
                            mList.clear();
                            mList.addAll(data);
                            obj_adapter.notifyDataSetChanged();
                        }

                        if (mList.size() == 0) {
                            binding.tvMsg.setText("No transaction found for this date!.");
                            playAnim();
                        }else{
                            binding.lottieAnimationView.setVisibility(View.GONE);
                            binding.tvMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetWithdrawalRequests> call, Throwable t) {
                // Only the indicator and the log change, so the rows of the last successful fetch
                // stay on screen.
                binding.progress.setVisibility(View.GONE);
                // Log error here since request failed
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void playAnim(){
        binding.lottieAnimationView.setVisibility(View.VISIBLE);
        // The no-record animation loops until a later non-empty result hides it.
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.setAnimation("no-record.json");
        binding.lottieAnimationView.playAnimation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the toolbar's up arrow included, acts as Back.
        onBackPressed();
        return true;
    }

}
