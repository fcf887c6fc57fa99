/*
 * Lists the starline results of one market for one chosen date, which starts as today. Tapping the
 * date opens a date picker. The chosen date updates the shared calendar, the date shown on screen
 * and the API date string, and then results are fetched again. The market comes in as an intent
 * extra, either passed whole or built from a title and id by one of the start overloads.
 */
package com.brinomex.games.activities.starline;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.adapters.AdapterStarlineResults;
import com.brinomex.games.databinding.ActivityResultHistoryBinding;
import com.brinomex.games.models.ItemStarlineGame;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.models.response.ResGetStarlineGames;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineResultHistoryActivity extends BaseActivity implements AdapterStarlineResults.ItemClickListener {

    AdapterStarlineResults obj_adapter;

    ArrayList<ItemStarlineGame> mListGames = new ArrayList<>();

    ActivityResultHistoryBinding binding;
    /**
     * Holds the date in yyyy-MM-dd form, the form sent to the server. It is filled in onCreate
     * before the first getData.
     */
    String selected_date = "";

    Calendar calendar;
    /**
     * dateFormatter builds the dd/MM/yyyy text shown to the user in the device locale.
     * apiDateFormatter uses Locale.ENGLISH so the string sent to the server keeps Western digits
     * whatever the device language.
     */
    SimpleDateFormat dateFormatter, apiDateFormatter;

    Context context;
    ItemStarlineMarket itemStarlineMarket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) {
            if (binding.toolbar.getNavigationIcon() != null) {
                binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
            }
        }

        context = StarlineResultHistoryActivity.this;
        itemStarlineMarket = (ItemStarlineMarket) getIntent().getSerializableExtra("itemStarlineMarket");
        setTitle(itemStarlineMarket.getTitle());

        // The calendar keeps the selected date between picker openings; both formatters always
        // read from it, so the shown date and the API date stay in step.
        calendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        apiDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        selected_date = apiDateFormatter.format(calendar.getTime());

        binding.tvDate.setText(dateFormatter.format(calendar.getTime()));

        binding.tvDate.setOnClickListener(v -> showDatePicker());

        obj_adapter = new AdapterStarlineResults(mListGames, context);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        getData();
    }

    /**
     * Builds a market that carries only an id and a title. That is enough here, because this
     * screen reads only getTitle for the toolbar and getId for the request.
     */
    public static void start(Context context, String title, String id) {
        ItemStarlineMarket itemStarlineMarket = new ItemStarlineMarket();
        itemStarlineMarket.setId(id);
        itemStarlineMarket.setTitle(title);

        Intent intent = new Intent(context, StarlineResultHistoryActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    public static void start(Context context, ItemStarlineMarket itemStarlineMarket) {
        Intent intent = new Intent(context, StarlineResultHistoryActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * The picker opens on the date held in calendar, so it reopens on the last chosen day.
     * Calendar and DatePickerDialog both count months from zero, so month is passed through
     * unchanged.
     */
    private void showDatePicker() {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            selected_date = apiDateFormatter.format(calendar.getTime());
            binding.tvDate.setText(dateFormatter.format(calendar.getTime()));

            // The date strings are updated before the reload so that getData sends the newly
            // picked day.
            getData();
        }, y, m, d);
        dpd.show();
    }

    /**
     * Fetches the results for the market id and selected_date. The list is replaced only on an
     * HTTP success whose body status is true and whose data is not null. After a null data field,
     * the earlier date's rows stay shown while the date text already shows the new day.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getAuthClient(this).create(ApiInterface.class);
        Call<ResGetStarlineGames> call = apiService.getStarlineResults(itemStarlineMarket.getId(), selected_date);
        call.enqueue(new Callback<ResGetStarlineGames>() {
            @Override
            public void onResponse(Call<ResGetStarlineGames> call, Response<ResGetStarlineGames> response) {
                binding.progress.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ArrayList<ItemStarlineGame> list_results = response.body().getData();
                        if (list_results != null) {
                            mListGames.clear();
                            mListGames.addAll(list_results);
                            obj_adapter.notifyDataSetChanged();
                        }

                        if (mListGames.size() == 0) {
                            binding.tvMsg.setText("No Games Found.");
                        } else {
                            binding.tvMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetStarlineGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Every menu item, including the up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tapping a result row does nothing; the method is here only to meet
     * AdapterStarlineResults.ItemClickListener.
     */
    @Override
    public void onItemClick(View view, int position, ItemStarlineGame game) {

    }
}
