/*
 * Hosts the main tabs and the navigation drawer. The bottom bar swaps fragments into the shared
 * container through loadFragment. One FragHome is reused, so setBalance and the settings callback
 * reach the instance on screen. Drawer items close the drawer and start their screens, the footer
 * switch sets dark mode, and Logout asks for confirmation before clearing the saved login. On
 * creation the saved user is shown at once, then settings and profile are refreshed from the
 * server and the update check starts.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinomex.games.R;
import com.brinomex.games.Utils.AppUpdateManager;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.DialogLogoutBinding;
import com.brinomex.games.databinding.NavFooterMainBinding;
import com.brinomex.games.databinding.NavHeaderMainBinding;
import com.brinomex.games.fragments.FragContactUs;
import com.brinomex.games.fragments.FragFunds;
import com.brinomex.games.fragments.FragHistory;
import com.brinomex.games.fragments.FragHome;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.User;
import com.brinomex.games.models.response.ResGetSettings;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: Home, Funds, History and Contact tabs switched by the bottom bar, and the
 * navigation drawer with the user and the screens that open from it. On creation it fetches the
 * settings and the profile and saves them.
 */
public class MainActivity extends BaseActivity {
    private DrawerLayout drawerLayout;
    private NavHeaderMainBinding navHeader;
    private FragHome fragHome;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        drawerLayout = findViewById(R.id.drawerLayout);
        navHeader = NavHeaderMainBinding.bind(findViewById(R.id.navHeader));
        NavFooterMainBinding navFooter = NavFooterMainBinding.bind(findViewById(R.id.navFooter));

        // Kept for the activity's life, while Funds, History and Contact get a new fragment on
        // every tap.
        fragHome = new FragHome();
        // No tab is added to the back stack, so Back leaves the activity instead of stepping
        // through tabs.
        loadFragment(fragHome, false);
        findViewById(R.id.tabHome).setOnClickListener(v -> loadFragment(fragHome, false));
        findViewById(R.id.tabFunds).setOnClickListener(v -> loadFragment(new FragFunds(), false));
        findViewById(R.id.tabHistory).setOnClickListener(v -> loadFragment(new FragHistory(), false));
        findViewById(R.id.tabContact).setOnClickListener(v -> loadFragment(new FragContactUs(), false));

        navHeader.btnCloseDrawer.setOnClickListener(v -> drawerLayout.closeDrawer(GravityCompat.START));
        // Set before the listener is attached, so restoring the current state does not trigger it.
        navFooter.switchDarkMode.setChecked(Util.isDarkMode(this));
        navFooter.switchDarkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Util.setDarkMode(mContext, isChecked);
                // Util.setDarkMode runs first, then the mode is applied; AppCompat recreates
                // running activities to show the new theme.
                AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            }
        });
        // Each item closes the drawer, then opens its screen on top of this one.
        openFromDrawer(R.id.menuGameRates, GameRatesActivity.class);
        openFromDrawer(R.id.menuNoticeBoard, NoticeBoardActivity.class);
        openFromDrawer(R.id.menuNotifications, NotificationsActivity.class);
        openFromDrawer(R.id.menuSettings, SettingsActivity.class);
        openFromDrawer(R.id.menuEditProfile, EditProfileActivity.class);
        openFromDrawer(R.id.menuSubmitIdea, SubmitIdeaActivity.class);
        findViewById(R.id.menuLogout).setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            logout();
        });

        // The header is filled from saved data first, and getProfile redraws it when the fresh
        // profile arrives.
        showUser();
        getSettings();
        getProfile();
        // The manager gets this activity to host its dialog, and a check runs on every creation.
        new AppUpdateManager(this).checkForUpdate();
    }

    private void openFromDrawer(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(mContext, screen));
        });
    }

    public void openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Redraws the saved balance on Home, when Home is showing.
     */
    public void setBalance() {
        // Home may have been replaced by another tab, and its view exists only while it is shown.
        if (fragHome.isAdded() && fragHome.getView() != null) {
            fragHome.setBalance();
        }
    }

    private void showUser() {
        User user = Util.getLoginUser(this);
        // With no saved user, the header keeps whatever its layout shows.
        if (user != null) {
            navHeader.tvName.setText(user.getName());
            navHeader.tvMobile.setText(user.getMobile());
        }
    }

    private void logout() {
        DialogLogoutBinding dialogBinding = DialogLogoutBinding.inflate(getLayoutInflater());
        dialogBinding.tvTitle.setText("Logout");
        dialogBinding.tvMsg.setText("Are you sure you want to logout?");
        // Logout runs only from the positive button; Cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Logout", (dialog, which) -> {
                    // Clears the saved login, opens LoginActivity and finishes this screen so Back
                    // cannot return to it.
                    Util.logoutPref(mContext);
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void getSettings() {
        ApiClient.getAuthClient(this).create(ApiInterface.class).getSettings().enqueue(new Callback<ResGetSettings>() {
            @Override
            public void onResponse(Call<ResGetSettings> call, Response<ResGetSettings> response) {
                // Settings are saved only from a successful reply with data; failures are only
                // logged.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    Util.saveSettings(mContext, response.body().getData());
                    // The contact buttons are redrawn only if Home's view exists at that moment.
                    if (fragHome.getView() != null) {
                        fragHome.setContactButtons();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetSettings> call, Throwable t) {
                Log.e("CallApi", t.toString());
            }
        });
    }

    private void getProfile() {
        ApiClient.getAuthClient(this).create(ApiInterface.class).getProfile().enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // A reply without a user changes nothing.
                if (response.isSuccessful() && response.body() != null && response.body().getUser() != null) {
                    Util.saveUserDetailFull(mContext, response.body().getUser());
                    showUser();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                Log.e("CallApi", t.toString());
            }
        });
    }
}
