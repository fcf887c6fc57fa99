package com.brinomex.games.Utils;

import android.content.Context;
import android.util.Log;

import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.models.User;
import com.brinomex.games.models.response.ResGetBalance;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Utility class to fetch and update balance in SharedPreferences
 * Call this class whenever you need to refresh the balance from server
 */
public class BalanceUpdater {

    /**
     * The interface below reports the outcome of updateBalance. At most one of its two methods is
     * called per request, and only when a listener was passed.
     */
    private static final String TAG = "BalanceUpdater";

    /**
     * Callback interface for balance update result
     */
    public interface BalanceUpdateListener {
        void onBalanceUpdateSuccess(String newBalance);

        void onBalanceUpdateError(String error);
    }

    /**
     * Fetch balance from server and update SharedPreferences
     * Call this method from any activity when you need to refresh the balance
     *
     * @param context  Activity context
     * @param listener Callback to handle success/error (optional)
     */
    public static void updateBalance(Context context, BalanceUpdateListener listener) {
        // A null context is reported to the listener instead of throwing. No request is made.
        if (context == null) {
            if (listener != null) {
                listener.onBalanceUpdateError("Context is null");
            }
            return;
        }

        // Check internet connectivity
        if (!Util.isConnected(context)) {
            if (listener != null) {
                listener.onBalanceUpdateError("No internet connection");
            }
            return;
        }

        ApiInterface apiService = ApiClient.getAuthClient(context).create(ApiInterface.class);
        Call<ResGetBalance> call = apiService.getBalance();

        call.enqueue(new Callback<ResGetBalance>() {
            @Override
            public void onResponse(Call<ResGetBalance> call, Response<ResGetBalance> response) {
                // A 2xx response with an empty body is handled like an HTTP error and reported
                // with its status code.
                if (response.isSuccessful() && response.body() != null) {
                    ResGetBalance balanceResponse = response.body();

                    // A null status counts as failure. The null check also keeps the Boolean from
                    // throwing when it is unboxed.
                    if (balanceResponse.getStatus() != null && balanceResponse.getStatus()) {
                        // A null balance still reaches the listener as a success, but
                        // updateBalanceInPreferences ignores it, so the stored value stays as it
                        // was.
                        String newBalance = balanceResponse.getBalance();

                        // Update SharedPreferences with new balance
                        updateBalanceInPreferences(context, newBalance);

                        // Update MainActivity UI if the given context is MainActivity
                        if (context instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) context;
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainActivity.setBalance();
                                }
                            });
                        }

                        Log.d(TAG, "Balance updated successfully: " + newBalance);

                        if (listener != null) {
                            listener.onBalanceUpdateSuccess(newBalance);
                        }
                    } else {
                        // The server's own message is used when present. Otherwise a generic text
                        // is used.
                        String errorMsg = balanceResponse.getMsg() != null
                                ? balanceResponse.getMsg()
                                : "Failed to get balance";
                        Log.e(TAG, "Balance update failed: " + errorMsg);

                        if (listener != null) {
                            listener.onBalanceUpdateError(errorMsg);
                        }
                    }
                } else {
                    // The message carries the HTTP code, e.g. "Server error: 401".
                    String errorMsg = "Server error: " + response.code();
                    Log.e(TAG, "Balance update failed: " + errorMsg);

                    if (listener != null) {
                        listener.onBalanceUpdateError(errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetBalance> call, Throwable throwable) {
                // This covers calls that got no response at all. The throwable's message may be
                // null, which gives "Network error: null".
                String errorMsg = "Network error: " + throwable.getMessage();
                Log.e(TAG, "Balance update failed: " + errorMsg);

                if (listener != null) {
                    listener.onBalanceUpdateError(errorMsg);
                }
            }
        });
    }

    /**
     * Simple balance update without callback
     * Call this method from any activity to silently update balance
     *
     * @param context Activity context
     */
    public static void updateBalance(Context context) {
        // Fire-and-forget: failures are only logged.
        updateBalance(context, null);
    }

    /**
     * Update balance in SharedPreferences
     *
     * @param context    Activity context
     * @param newBalance New balance value
     */
    private static void updateBalanceInPreferences(Context context, String newBalance) {
        // The null context check is only defensive, since onResponse passes a context already
        // checked for null. A null balance leaves preferences untouched.
        if (context == null || newBalance == null) {
            return;
        }

        // Get current user from SharedPreferences
        User user = Util.getLoginUser(context);

        // If no login user is stored, nothing is saved, and this is not reported as an error.
        if (user != null) {
            // Update balance field
            user.setBalance(newBalance);

            // Save updated user back to SharedPreferences
            Util.saveUserDetailFull(context, user);

            Log.d(TAG, "Balance updated in preferences: " + newBalance);
        }
    }

    /**
     * Quick refresh - redraws the balance shown in MainActivity on the UI thread
     *
     * @param mainActivity MainActivity instance
     */
    public static void refreshMainActivityBalance(MainActivity mainActivity) {
        // A null activity is silently ignored.
        if (mainActivity == null) {
            return;
        }

        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainActivity.setBalance();
            }
        });
    }
}
