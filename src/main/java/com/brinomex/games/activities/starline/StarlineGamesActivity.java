/*
 * Shows the games of one starline market, which arrives as an intent extra, together with that
 * market's game rates in a two-column grid above them. Both lists are fetched in one request by
 * getData, which runs when the screen is created and again on each swipe-to-refresh. The two
 * ArrayLists are owned by this activity and handed to their adapters, so getData refills them in
 * place and then notifies the adapters. Tapping a game opens SelectStarlineGameActivity with the
 * market and that game. The history button opens StarlineResultHistoryActivity for the same
 * market.
 */
package com.brinomex.games.activities.starline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinomex.games.R;
import com.brinomex.games.Utils.GridSpacingItemDecoration;
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.adapters.AdapterGameRates;
import com.brinomex.games.adapters.AdapterStarlineGames;
import com.brinomex.games.databinding.ActivityStarlineGamesBinding;
import com.brinomex.games.models.ItemGameRate;
import com.brinomex.games.models.ItemStarlineGame;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.models.response.ResGetStarlineGames;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineGamesActivity extends BaseActivity implements AdapterStarlineGames.ItemClickListener {
    private String TAG = "StarlineGamesActivity";

    AdapterStarlineGames obj_adapter;
    AdapterGameRates obj_adapter_game_rates;

    /**
     * Both adapters keep these same list objects, so the lists are cleared and refilled but never
     * reassigned; a new list would not be shown.
     */
    ArrayList<ItemGameRate> mListGameRates = new ArrayList<>();
    ArrayList<ItemStarlineGame> mList = new ArrayList<>();

    private ActivityStarlineGamesBinding binding;

    Context context;
    ItemStarlineMarket itemStarlineMarket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStarlineGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) {
            if (binding.toolbar.getNavigationIcon() != null) {
                binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
            }
        }

        // The key must match the one used by startActivity. The extra has to be present, because
        // its title is read on the next line.
        itemStarlineMarket = (ItemStarlineMarket) getIntent().getSerializableExtra("itemStarlineMarket");
        setTitle(itemStarlineMarket.getTitle());

        // This has to be set before the adapters are built and before getData, since both use
        // context.
        context = StarlineGamesActivity.this;

        obj_adapter_game_rates = new AdapterGameRates(mListGameRates, context, R.layout.item_game_rates_grid);
        binding.rvGamePrice.addItemDecoration(new GridSpacingItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.grid_spacing)));
        binding.rvGamePrice.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvGamePrice.setAdapter(obj_adapter_game_rates);

        obj_adapter = new AdapterStarlineGames(mList, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Row taps on a game arrive in onItemClick below.
        obj_adapter.setClickListener(this);
        binding.recyclerView.setAdapter(obj_adapter);

        binding.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarlineResultHistoryActivity.start(context, itemStarlineMarket);
            }
        });

        // Each refresh sends a new request; both callbacks clear the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        getData();
    }

    /**
     * Puts the market under the key that onCreate reads back, as a Serializable extra.
     */
    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket) {
        Intent intent = new Intent(context, StarlineGamesActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * Asks the server for the games and rates of the current market id. The lists change only on
     * an HTTP success whose body status is true. On any other response, or on a failure, the
     * progress bar is hidden and the earlier data stays on screen.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getAuthClient(context).create(ApiInterface.class);
        Call<ResGetStarlineGames> call = apiService.getStarlineGames(itemStarlineMarket.getId());
        call.enqueue(new Callback<ResGetStarlineGames>() {
            @Override
            public void onResponse(Call<ResGetStarlineGames> call, Response<ResGetStarlineGames> response) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ArrayList<ItemGameRate> list_game_rates = response.body().getGame_rates();
                        // A missing rates field leaves the previous rates in place instead of
                        // emptying the grid.
                        if (list_game_rates != null) {
                            mListGameRates.clear();
                            mListGameRates.addAll(list_game_rates);
                            obj_adapter_game_rates.notifyDataSetChanged();
                        }

                        ArrayList<ItemStarlineGame> list = response.body().getData();
                        if (list != null) {
                            mList.clear();
                            mList.addAll(list);
                            obj_adapter.notifyDataSetChanged();
                        }

                        // The message depends on mList after the update. If data came back as an
                        // empty list, mList is cleared to size 0 and the message appears. If data
                        // was null and games were already shown, the old games stay and the
                        // message is cleared.
                        if (mList.size() == 0) {
                            binding.tvMsg.setText("No Games Found!.");
                        } else {
                            binding.tvMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetStarlineGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, ItemStarlineGame item) {
        SelectStarlineGameActivity.startActivity(context, itemStarlineMarket, item);
    }
}
