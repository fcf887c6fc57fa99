/*
 * Fetches the results of the main markets for one selected day and lists them. onCreate sets up
 * the toolbar, a calendar at the current moment, the date label and the list, then calls getData
 * once. Picking a day in the dialog moves that same calendar, relabels tvDate and calls getData
 * again. getData formats the calendar for the request and, on a true status, refills the adapter's
 * list in place, so the label and the request always describe the same day.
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

import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterGameResults;
import com.brinomex.games.databinding.ActivityResultHistoryBinding;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.response.ResGetMainGames;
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
 * Shows the results of every main market on one chosen day, starting with today, the way
 * StarlineResultHistoryActivity shows a starline market's results.
 */
public class MainGameResultHistoryActivity extends BaseActivity {

    AdapterGameResults obj_adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<ItemMainGame> mListGames = new ArrayList<>();
    ActivityResultHistoryBinding binding;
    /**
     * The selected day; both formatters read it, so the label and the request date cannot drift
     * apart.
     */
    Calendar calendar;
    // tvDate shows dd/MM/yyyy; the API takes yyyy-MM-dd of the same day.
    SimpleDateFormat dateFormatter, apiDateFormatter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = MainGameResultHistoryActivity.this;
        calendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Locale.ENGLISH keeps the request's digits and separators the same whatever the device
        // locale is.
        apiDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        binding.tvDate.setText(dateFormatter.format(calendar.getTime()));
        // The picker opens on the currently selected day.
        binding.tvDate.setOnClickListener(v -> new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Only year, month and day change; the time of day stays. The picker's month is
            // zero-based like Calendar.MONTH, so no adjustment is needed.
            calendar.set(year, month, dayOfMonth);
            binding.tvDate.setText(dateFormatter.format(calendar.getTime()));
            getData();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        obj_adapter = new AdapterGameResults(mListGames, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        getData();
    }

    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getAuthClient(this).create(ApiInterface.class);
        apiService.getMainGameResults(apiDateFormatter.format(calendar.getTime())).enqueue(new Callback<ResGetMainGames>() {
            @Override
            public void onResponse(Call<ResGetMainGames> call, Response<ResGetMainGames> response) {
                binding.progress.setVisibility(View.GONE);
                // An HTTP error, a null body or a false status leaves the previous list and
                // message on screen; only the spinner is hidden.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    mListGames.clear();
                    // A null game list still clears the old rows, so the empty message shows.
                    if (response.body().getMainGames() != null) {
                        mListGames.addAll(response.body().getMainGames());
                    }
                    obj_adapter.notifyDataSetChanged();
                    // An empty string clears the message whenever any game is listed.
                    binding.tvMsg.setText(mListGames.size() == 0 ? "No Games Found." : "");
                }
            }

            @Override
            public void onFailure(Call<ResGetMainGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                // A failed call is only logged; the current list stays.
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, acts as Back.
        onBackPressed();
        return true;
    }
}
