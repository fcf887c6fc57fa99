package com.brinomex.games.activities;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.application.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parent of the app's screens: the shared loading overlay and toasts of BaseApplication, fragment
 * loading into R.id.frame_container, and the date format of the API.
 */
public class BaseActivity extends AppCompatActivity {

    public void showLoading() {
        BaseApplication.getInstance().showLoading(this);
    }

    public void hideLoading() {
        BaseApplication.getInstance().hideLoading();
    }

    public void showToast(String msg) {
        BaseApplication.getInstance().showToast(this, msg);
    }

    /**
     * Replaces what R.id.frame_container shows; with addToBackStack, Back returns to it.
     */
    public void loadFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static boolean isConnected(Context context) {
        return Util.isConnected(context);
    }

    /**
     * Today as yyyy-MM-dd, the date format the API takes.
     */
    public String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public void setupStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }
}
