/*
 * Shows a settings screen with four global notification switches and a vertical list of main games
 * fetched from the server. Switch states are read from and written to a
 * NotificationSettingsHandler, which is created and seeded with defaults in onCreate and closed in
 * onDestroy. Each toggle writes a new NotificationSettings for its key at once, so there is no
 * separate save step. The game list is loaded once per onCreate through an authenticated Retrofit
 * call. Its rows fill the same list object that the adapter was built on, so a refresh needs only
 * notifyDataSetChanged.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.adapters.AdapterGameSettings;
import com.brinomex.games.database.NotificationSettingsHandler;
import com.brinomex.games.databinding.ActivitySettingsBinding;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.NotificationSettings;
import com.brinomex.games.models.response.ResGetMainGames;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the adapter's click listener, but clicks on game rows do
 * nothing on this screen.
 */
public class SettingsActivity extends BaseActivity implements AdapterGameSettings.ItemClickListener {

    ActivitySettingsBinding binding;
    Context context;
    AdapterGameSettings obj_adapter;
    /**
     * This list is handed to the adapter when the adapter is created. getData changes it in place
     * rather than replacing it, so the adapter keeps reading the same object.
     */
    ArrayList<ItemMainGame> mListGames = new ArrayList<>();

    private NotificationSettingsHandler settingsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The tint is applied only after home-as-up has been enabled. If the toolbar has no
        // navigation icon, the tint step is skipped.
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        // Initialize the notification settings handler
        settingsHandler = new NotificationSettingsHandler(context);
        // This runs before the switches are set up, which is the first point where stored settings
        // are read.
        settingsHandler.initializeDefaultSettings(); // Initialize default settings

        obj_adapter = new AdapterGameSettings(mListGames, context);
        obj_adapter.setClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        // Setup global notification switches
        setupGlobalNotificationSwitches();

        // The network load starts last, after the adapter is attached, so the callback can refresh
        // a list that is already bound.
        getData();
    }

    @Override
    public void onItemClick(View view, int position, ItemMainGame obj) {
        // Item clicks are not handled on this screen
    }

    /**
     * Each of the four switches follows the same order: read its key, set the checked state, then
     * attach the listener. The state is set before the listener is attached, so restoring a stored
     * value does not write it back. If no setting is found, the switch keeps its layout default.
     */
    private void setupGlobalNotificationSwitches() {
        // Setup Main Notification switch
        NotificationSettings mainSetting = settingsHandler.getSetting(null, "MAIN");
        if (mainSetting != null) {
            binding.switchMainNotification.setChecked(mainSetting.isEnabled());
        }
        
        // Every toggle is stored at once by building a fresh NotificationSettings for the key with
        // the new checked value.
        binding.switchMainNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Create settings for Main notifications
            NotificationSettings settings = new NotificationSettings("MAIN", isChecked);
            settingsHandler.updateSetting(settings);
        });

        // Setup Game Notification switch
        NotificationSettings gameSetting = settingsHandler.getSetting(null, "GAME");
        if (gameSetting != null) {
            binding.switchGameNotification.setChecked(gameSetting.isEnabled());
        }
        
        binding.switchGameNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Create settings for Game notifications
            NotificationSettings settings = new NotificationSettings("GAME", isChecked);
            settingsHandler.updateSetting(settings);
        });

        // Setup Starline Notification switch
        NotificationSettings starlineSetting = settingsHandler.getSetting(null, "STARLINE");
        if (starlineSetting != null) {
            binding.switchStarlineNotification.setChecked(starlineSetting.isEnabled());
        }
        
        binding.switchStarlineNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Create settings for Starline notifications
            NotificationSettings settings = new NotificationSettings("STARLINE", isChecked);
            settingsHandler.updateSetting(settings);
        });

        // Setup Jackpot Notification switch
        NotificationSettings jackpotSetting = settingsHandler.getSetting(null, "JACKPOT");
        if (jackpotSetting != null) {
            binding.switchJackpotNotification.setChecked(jackpotSetting.isEnabled());
        }
        
        binding.switchJackpotNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Create settings for Jackpot notifications
            NotificationSettings settings = new NotificationSettings("JACKPOT", isChecked);
            settingsHandler.updateSetting(settings);
        });
    }

    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getAuthClient(this).create(ApiInterface.class);
        Call<ResGetMainGames> call = apiService.getMainGames(Util.getUserId(this));
        call.enqueue(new Callback<ResGetMainGames>() {
            @Override
            public void onResponse(Call<ResGetMainGames> call, Response<ResGetMainGames> response) {
                binding.progress.setVisibility(View.GONE);
                // An HTTP error or a false status leaves the list and the message as they were;
                // only the progress indicator is hidden.
                if (response.isSuccessful() && response.body().getStatus()) {
                    ArrayList<ItemMainGame> games = response.body().getMainGames();
                    // A null games list keeps the previous rows, and the empty-message check
                    // below still runs on them.
                    if (games != null) {
                        mListGames.clear();
                        mListGames.addAll(games);
                        obj_adapter.notifyDataSetChanged();
                    }

                    // For example, a response with an empty list clears the rows and shows the
                    // empty message. A non-empty response clears the message.
                    if (mListGames.size() == 0) {
                        binding.tvMsg.setText("No Games Found.");
                    } else {
                        binding.tvMsg.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetMainGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                // Network failures are only logged, and the screen keeps whatever list and message
                // it already had.
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because the handler is assigned only partway through onCreate.
        if (settingsHandler != null) {
            settingsHandler.close();
        }
    }

}
