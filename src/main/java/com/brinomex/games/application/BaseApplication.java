/*
 * Sets a static reference to the running Application in onCreate, so getInstance works anywhere
 * after startup, and picks the app-wide night mode once from Util.isDarkMode. It also offers a
 * full-screen, non-cancelable loading dialog built in code and long toasts. showLoading first
 * calls hideLoading, so at most one dialog is tracked. Because users cannot cancel it, callers
 * must call hideLoading to remove it.
 */
package com.brinomex.games.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;

import com.brinomex.games.Utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return baseApplication;
    }

    private AppCompatDialog progressDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        if (Util.isDarkMode(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    public void showLoading(Activity activity) {
        hideLoading();
        // The dialog is tied to the given activity and uses a translucent, title-less theme, and
        // setCancelable(false) keeps back presses and outside taps from dismissing it.
        progressDialog = new AppCompatDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setCancelable(false);

        AVLoadingIndicatorView avi = new AVLoadingIndicatorView(activity);
        avi.setIndicatorColor(Color.parseColor("#EA8300"));
        avi.setIndicator("BallPulseIndicator");

        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(30);
        // setBackground replaces the colour set just above, so the frame ends up with the rounded
        // drawable.
        frameLayout.setBackground(bg);

        // The indicator is sized at 150 by 150 raw pixels, not dp, and centred in the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(150, 150);
        params.gravity = Gravity.CENTER;
        frameLayout.addView(avi, params);

        progressDialog.setContentView(frameLayout);
        progressDialog.show();
    }

    public void hideLoading() {
        // The field is cleared only when the dialog is showing; a dialog that is not showing stays
        // referenced until the next showLoading replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(Activity activity, String msg) {
        // Null or empty messages are skipped silently.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
