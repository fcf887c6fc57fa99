/*
 * Shows a full-screen splash layout for about three seconds, then sends the user to PIN entry, PIN
 * creation or login, depending on what is stored. The wait runs on an AsyncTask background thread.
 * The routing happens in onPostExecute on the main thread, after a check that this activity is
 * still alive.
 */
package com.brinomex.games.activities;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;

public class Splash extends AppCompatActivity {
    private static final int SLEEP_TIME = 30;
    private String[] permissions = {

            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        new MainLauncher().execute();
    }

    private class MainLauncher extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {

            doSomeTasks();
            return true;
        }

        @Override
        protected final void onPostExecute(final Boolean result) {
            // A splash the user left, or one the system replaced on rotation, opens nothing.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            goToNextActivity();
        }

        /**
         * Keeps the splash screen visible for a short while.
         */
        private void doSomeTasks() {


            try {
                // The wait is 3000 ms. An interrupt only prints the stack trace, and onPostExecute
                // still routes onward.
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * A saved token leads to PIN entry when a PIN exists, and to PIN creation when it does not.
     * With no token, the login screen opens. The splash finishes in every case, so pressing back
     * does not return to it.
     */
    private void goToNextActivity() {
        if (Util.isAuthTokenExist(this)) {
            if (Util.isMPINExist(this)) {
                startActivity(new Intent(this, AuthPinActivity.class));
            } else {
                startActivity(new Intent(this, CreateAuthPinActivity.class));
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

        finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Release the splash background drawable
        View contentView = findViewById(R.id.splash_root_view);
        if (contentView != null) {
            contentView.setBackgroundDrawable(null);
        }
    }

}
