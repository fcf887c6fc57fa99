/*
 * Shows the user's starline bids for one day in a vertical list, fetched from the server using the
 * date text on screen and the starline id from the intent. Three controls move one shared
 * Calendar: a previous-day button, a next-day button that stops at today, and a date picker capped
 * at the current time. Each change rewrites the date text and then refetches. getData reads the
 * date back from that text, not from the calendar, so the text is what the request actually sends.
 * An empty result shows a message and a looping animation.
 */
package com.brinomex.games.activities.starline;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.adapters.AdapterMyBidsStarline;
import com.brinomex.games.databinding.ActivityDepositHistoryBinding;
import com.brinomex.games.models.ItemBidStarline;
import com.brinomex.games.models.response.ResGetMyBidsStarline;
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

public class BidHistoryStarline extends BaseActivity {

    private ActivityDepositHistoryBinding binding;
    Context context;
    private String TAG = "BidHistoryStarline";
    AdapterMyBidsStarline obj_adapter;
    ArrayList<ItemBidStarline> mList = new ArrayList<>();
    String starline_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set up Toolbar
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tint the navigation icon
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }
        // This replaces the default unconditionally, and getStringExtra yields null when the extra
        // is absent.
        starline_id = getIntent().getStringExtra("starline_id");
        context = BidHistoryStarline.this;
        obj_adapter = new AdapterMyBidsStarline(mList, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        // The calendar must exist before any listener below can fire; it starts at the current
        // moment.
        calendar = Calendar.getInstance();

        binding.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add rolls across month and year edges, so stepping back from the first
                // of January lands on the last day of December of the previous year.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                updateDateInView();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next does nothing once the calendar is on today's date, so the list can never
                // move into a future day.
                if(!isToday(calendar.getTime())){
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    updateDateInView();
                }
            }
        });

        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields are set, so the calendar keeps its time of day;
                        // isToday does not depend on it.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        updateDateInView();
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The current time is the maximum, so the picker disables every day after today,
                // matching the limit on the next button.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        // On this first call updateDateInView has not written the date field yet, so the request
        // uses the text it already holds; getData maps the "Select Date" placeholder to an empty
        // date.
        getData();
    }

    /**
     * This is shared by the three listeners, updateDateInView and isToday; all of them read or
     * move this one instance.
     */
    private Calendar calendar;

    /**
     * The date is formatted as a zero-padded year-month-day string with hyphens. Locale.ENGLISH
     * keeps the digits independent of the device locale, because getData sends this text to the
     * server.
     */
    private void updateDateInView() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        String updatedDate = sdf.format(calendar.getTime());
        binding.tvDate.setText(updatedDate);
        getData();
    }

    // Compares the currently selected calendar day with today
    private boolean isToday(Date dateToCheck) {
        Calendar today = Calendar.getInstance();

        // The check matches on year plus day-of-year, so any time of day on the same date counts
        // as today.
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A successful response with a true status replaces the list only when the data is non-null;
     * with null data the old rows stay and the empty check runs against them. A non-2xx response
     * or a false status only hides the progress bar.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getAuthClient(BidHistoryStarline.this).create(ApiInterface.class);
        String date=binding.tvDate.getText().toString();
        // The placeholder becomes an empty date, so no literal label is ever sent as a date.
        if(date.equals("Select Date")){
            date="";
        }
        apiInterface.getMyBidsStarline(date,starline_id).enqueue(new Callback<ResGetMyBidsStarline>() {
            @Override
            public void onResponse(Call<ResGetMyBidsStarline> call, Response<ResGetMyBidsStarline> response) {
                binding.progress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    ResGetMyBidsStarline resGetMyBids = response.body();
                    if (resGetMyBids.getStatus() != null && resGetMyBids.getStatus()) {
                        ArrayList<ItemBidStarline> mData = resGetMyBids.getData();
                        if (mData != null) {
                            // The list is cleared and refilled in place because the adapter holds
                            // this same list instance; notifyDataSetChanged then redraws it.
                            mList.clear();
                            mList.addAll(mData);
                            obj_adapter.notifyDataSetChanged();
                        }
                        if (mList.size() == 0) {
                            binding.tvMsg.setText("You dont have any bids for this date.");
                            playAnim();
                        } else {
                            binding.tvMsg.setText("");
                            // The animation is hidden once bids exist, undoing an earlier playAnim
                            // from a day that had none.
                            binding.lottieAnimationView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetMyBidsStarline> call, Throwable t) {
                // A failure only logs; the list, message and animation keep whatever the previous
                // fetch left.
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void playAnim() {
        binding.lottieAnimationView.setVisibility(View.VISIBLE);
        // INFINITE repeat makes the animation loop until it is hidden in getData.
        binding.lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieAnimationView.setAnimation("no-record.json");
        binding.lottieAnimationView.playAnimation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, goes back; returning true consumes the
        // event.
        onBackPressed();
        return true;
    }

}
