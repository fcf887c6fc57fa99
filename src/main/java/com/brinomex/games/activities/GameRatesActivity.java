/*
 * Shows the table of game rates, fetched once from the authenticated API when the screen is
 * created. The rows live in mList, which the adapter also holds, and getData replaces them in
 * place and toggles the empty-state message.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterGameRates;
import com.brinomex.games.databinding.ActivityGameRatesBinding;
import com.brinomex.games.models.ItemGameRate;
import com.brinomex.games.models.response.ResGetGameRates;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRatesActivity extends BaseActivity {

    private String TAG = "GameRatesActivity";
    private ActivityGameRatesBinding binding;
    Context context;
    AdapterGameRates obj_adapter;
    /**
     * Shared with the adapter, so it is changed in place rather than replaced.
     */
    ArrayList<ItemGameRate> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameRatesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;
        // Each row is inflated from item_game_rates.
        obj_adapter = new AdapterGameRates(mList, context, R.layout.item_game_rates);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        getData();
    }

    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface service = ApiClient.getAuthClient(context).create(ApiInterface.class);
        service.getGameRates().enqueue(new Callback<ResGetGameRates>() {
            @Override
            public void onResponse(Call<ResGetGameRates> call, Response<ResGetGameRates> response) {
                // The spinner is hidden on every response, before the success and status checks.
                binding.progress.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ArrayList<ItemGameRate> data = response.body().getData();
                        // A null data list keeps whatever rows were already there, which on the
                        // first load means none, so the empty message then shows.
                        if (data != null) {
                            mList.clear();
                            mList.addAll(data);
                            obj_adapter.notifyDataSetChanged();
                        }

                        // Unlike the non-empty case, an empty list changes only the message and
                        // leaves the animation's visibility as it was.
                        if (mList.size() == 0) {
                            binding.tvMsg.setText("No record found!.");
                        }else{
                            binding.lottieAnimationView.setVisibility(View.GONE);
                            binding.tvMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetGameRates> call, Throwable t) {
                // A failure only hides the spinner and logs; there is no retry.
                binding.progress.setVisibility(View.GONE);
                // Log error here since request failed
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item acts as back navigation.
        onBackPressed();
        return true;
    }

}
