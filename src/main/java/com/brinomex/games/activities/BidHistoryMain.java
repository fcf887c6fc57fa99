/*
 * Lists the user's bids for one chosen day. calendar holds that day. The previous and next buttons
 * and the date picker each change it and call updateDateInView, which writes the date into tvDate
 * and then calls getData. getData reads the date back from tvDate, asks getMyBids for it, refills
 * mList and shows either the rows or the no-record message.
 */
package com.brinomex.games.activities;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.adapters.AdapterMyBidsStarline;
import com.brinomex.games.databinding.FargmentBidHistoryBinding;
import com.brinomex.games.models.ItemBid;
import com.brinomex.games.models.response.ResGetMyBids;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's main-market bids for one day, starting with today, the way BidHistoryStarline
 * shows starline bids: previous and next day, the date picker, and the no-record animation.
 */
public class BidHistoryMain extends BaseActivity {

    private FargmentBidHistoryBinding binding;
    Context context;
    AdapterMyBidsStarline obj_adapter;
    /**
     * Handed to the adapter once, then only cleared and refilled and never replaced.
     */
    ArrayList<ItemBid> mList = new ArrayList<>();
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FargmentBidHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = BidHistoryMain.this;
        obj_adapter = new AdapterMyBidsStarline(mList, context);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvOrders.setAdapter(obj_adapter);

        // Starts at the current moment, so the first load is today.
        calendar = Calendar.getInstance();
        binding.btnPrev.setOnClickListener(v -> {
            // Calendar.add rolls over month and year: Jan 1 minus one day gives Dec 31 of the year
            // before.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            updateDateInView();
        });
        binding.btnNext.setOnClickListener(v -> {
            // Stepping forward stops at today.
            Calendar today = Calendar.getInstance();
            // Comparing year and day of year tells whether the shown day is today: on today the
            // tap does nothing, and one day back it moves to today.
            if (today.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)
                    || today.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                updateDateInView();
            }
        });
        binding.tvDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                // The picker's month is 0-based, as Calendar.MONTH is; the time of day is kept.
                calendar.set(year, month, dayOfMonth);
                updateDateInView();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Days after today cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        updateDateInView();
    }

    /**
     * Shows the day as yyyy-MM-dd, the format the request sends, and loads its bids.
     */
    private void updateDateInView() {
        // The English locale keeps the digits ASCII in any device language, since this text
        // becomes the request date.
        binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime()));
        getData();
    }

    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getAuthClient(context).create(ApiInterface.class);
        // The date is read from tvDate, so updateDateInView must set it before calling this.
        apiInterface.getMyBids(binding.tvDate.getText().toString()).enqueue(new Callback<ResGetMyBids>() {
            @Override
            public void onResponse(Call<ResGetMyBids> call, Response<ResGetMyBids> response) {
                binding.progress.setVisibility(View.GONE);
                // Only a successful reply with status true changes the list; after any other reply
                // the previous rows and message stay.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    mList.clear();
                    // A null list counts as no bids.
                    if (response.body().getData() != null) {
                        mList.addAll(response.body().getData());
                    }
                    obj_adapter.notifyDataSetChanged();
                    // An empty day shows the message and loops the no-record animation; a day with
                    // bids hides both.
                    if (mList.size() == 0) {
                        binding.tvMsg.setText("You dont have any bids for this date.");
                        binding.lottieAnimationView.setVisibility(View.VISIBLE);
                        binding.lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                        binding.lottieAnimationView.setAnimation("no-record.json");
                        binding.lottieAnimationView.playAnimation();
                    } else {
                        binding.tvMsg.setText("");
                        binding.lottieAnimationView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetMyBids> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }
}
