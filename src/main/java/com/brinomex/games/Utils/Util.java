/*
 * Static helpers for an Android app that keep session, device and server-settings data in
 * SharedPreferences and wrap common screen actions. Most state lives in one private preference
 * file named "mypref": the auth token, the MPIN, the logged-in User and the ItemSettings object
 * (both stored as Gson JSON), dark mode, a generated device id, and whatever the int and string
 * helpers write. Only the boolean helpers use the default shared preferences instead. The User and
 * settings getters decode that JSON again on every call and fall back to an empty string, zero or
 * a fixed default when nothing is stored, so a User or ItemSettings must be saved first for real
 * values to appear. The remaining helpers build intents for dialing, mail and chat links, show a
 * bet-times dialog, load images with Glide, parse numbers and dates, and map status codes to
 * labels.
 */
package com.brinomex.games.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinomex.games.R;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class Util {

    //region primitive pref methods
    public static void saveBoolPreferences(Context context, String key, boolean val) {
        // Writes to the default shared preferences, not "mypref", so values stored here survive
        // logoutPref, which clears only "mypref"; commit() writes synchronously before returning.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    /**
     * Reads the same default shared preferences as saveBoolPreferences and yields false for a key
     * that was never saved.
     */
    public static boolean getBoolPreferences(Context context, String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(key, false);
    }

    /**
     * The Integer parameter is unboxed by putInt, so passing null throws before anything is
     * written.
     */
    public static void saveIntPreferences(Context context, String key, Integer val) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    /**
     * defaultVal is returned only when the key is absent from "mypref".
     */
    public static int getIntPreferences(Context context, String key, int defaultVal) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return pref.getInt(key, defaultVal);
    }

    /**
     * Stored in "mypref", so logoutPref erases these values along with the session data.
     */
    public static void saveStringPreferences(Context context, String key, String val) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public static String getStringPreferences(Context context, String key, String defaultVal) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return pref.getString(key, defaultVal);
    }
    //endregion

    public static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    /**
     * Both keys live in "mypref"; the two getters return "" when a key is missing, which the
     * isAuthTokenExist and isMPINExist checks treat as absent.
     */
    public static final String KEY_MPIN = "KEY_MPIN";

    public static void saveAuthToken(Context context, String authToken) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.commit();
    }

    public static String getAuthToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return pref.getString(KEY_AUTH_TOKEN, "");
    }

    public static void saveMPIN(Context context, String mPIN) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_MPIN, mPIN);
        editor.commit();
    }

    public static String getMPIN(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return pref.getString(KEY_MPIN, "");
    }

    /**
     * Uses isEmpty, so an MPIN made only of spaces counts as not set.
     */
    public static Boolean isMPINExist(Context context) {
        return !isEmpty(getMPIN(context));
    }

    /**
     * Key under which the logged-in User is kept as a Gson JSON string.
     */
    public static final String KEY_LOGIN_OBJ = "keyloginobj";

    /**
     * A null context returns false with nothing stored; otherwise apply() updates the in-memory
     * preferences at once and writes to disk in the background, so true is returned before the
     * disk write finishes.
     */
    public static boolean saveUserDetailFull(Context context, User obj) {
        if (context == null)
            return false;

        Gson gson = new Gson();
        String json = gson.toJson(obj);
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_LOGIN_OBJ, json);
        editor.apply();
        return true;
    }

    /**
     * When nothing was saved the stored value is "", and Gson returns null for empty input, so
     * callers get null rather than an empty User.
     */
    public static User getLoginUser(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String json = pref.getString(KEY_LOGIN_OBJ, "");
        Gson gson = new Gson();
        return gson.fromJson(json, User.class);
    }

    /**
     * clear() wipes every key in "mypref": the token, MPIN, user, settings, dark mode flag and the
     * generated unique_id. Values written by saveBoolPreferences stay because they live in another
     * file. ApiClient.clearClients() runs after the commit.
     */
    public static void logoutPref(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
        ApiClient.clearClients();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which is reported as
     * disconnected.
     */
    public static boolean isConnected(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Returns "" both when no User is stored and when the stored id is empty.
     */
    public static String getUserId(Context context) {
        String uid = "";
        User user = getLoginUser(context);
        if (user != null) {
            uid = user.getUserId();
            if (!uid.equals("")) {
                return uid;
            }
        }
        return "";
    }

    /**
     * Balance is taken as the string stored at the last saveUserDetailFull call; it is not fetched
     * again here.
     */
    public static String getBalance(Context context) {
        String balance = "";
        User user = getLoginUser(context);
        if (user != null) {
            balance = user.getBalance();
            if (!balance.equals("")) {
                return balance;
            }
        }
        return "";
    }

    public static Boolean isAuthTokenExist(Context context) {
        return !isEmpty(getAuthToken(context));
    }

    /**
     * Login is judged only by a stored User with a non-empty id, not by whether an auth token
     * exists.
     */
    public static Boolean isUserLoggedIn(Context context) {
        boolean isLogin = false;
        User user = getLoginUser(context);
        if (user != null) {
            String uid = user.getUserId();
            if (!uid.equals("")) {
                isLogin = true;
            }
        }
        return isLogin;
    }

    /**
     * Only the exact string "1" counts as verified; "0", "" or "true" all yield false, and so does
     * a missing User.
     */
    public static Boolean isOTPVerified(Context context) {
        User user = getLoginUser(context);
        if (user != null) {
            String is_verified = user.getIs_verify_phone();
            Log.d("is_verified", "" + is_verified);
            return !TextUtils.isEmpty(is_verified) && is_verified.equals("1");
        }
        return false;
    }

    /**
     * Returns true for every context; the argument is not read.
     */
    public static Boolean isGames(Context context) {
        return true;
    }


    /**
     * Inflates dialog_bet_times, fills in the title and the bid open and close times, and shows a
     * dialog that outside touches do not close; btnClose dismisses it.
     */
    public static void dialogBetTimes(Context context, String dName, ItemMainGame itemMainGame) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bet_times, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvOpenResultTime = view.findViewById(R.id.tvOpenResultTime);
        TextView tvCloseResultTime = view.findViewById(R.id.tvCloseResultTime);

        TextView tvOpenBidTime = view.findViewById(R.id.tvOpenBidTime);
        TextView tvCloseBidTime = view.findViewById(R.id.tvCloseBidTime);

        View btnClose = view.findViewById(R.id.btnClose);
        tvTitle.setText(dName);
        tvOpenBidTime.setText(itemMainGame.getOpen_time());
        tvCloseBidTime.setText(itemMainGame.getClose_time());

        // A blank result time falls back to the matching bid time, so an empty open_result_time
        // shows open_time instead.
        if (!isEmpty(itemMainGame.getOpen_result_time())) {
            tvOpenResultTime.setText(itemMainGame.getOpen_result_time());
        } else {
            tvOpenResultTime.setText(itemMainGame.getOpen_time());
        }

        if (!isEmpty(itemMainGame.getClose_result_time())) {
            tvCloseResultTime.setText(itemMainGame.getClose_result_time());
        } else {
            tvCloseResultTime.setText(itemMainGame.getClose_time());
        }

        final AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The window background is made transparent so only the inflated layout's own background
        // is drawn; getWindow() is called after create(), when the window exists.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

    }

    /**
     * Alias that returns exactly what getDeviceId returns.
     */
    public static String deviceId(Context context) {
        return getDeviceId(context);

    }


    /**
     * Hashes ANDROID_ID with md5 and returns it as 32 upper-case hex characters. A missing or
     * rejected ANDROID_ID, or an unusable hash, switches to the stored random id from UniqueId,
     * which has a different length and format.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (!isValidAndroidId(androidId)) {
            // fallback to a stored generated id so we never return empty
            return UniqueId(context);
        }

        String md5 = md5(androidId);
        // md5 returns "" when the algorithm is unavailable, which routes to the stored fallback
        // id.
        if (isEmpty(md5) || "0".equals(md5)) {
            return UniqueId(context);
        }

        return md5.toUpperCase();
    }


    /**
     * Blank ids are rejected before the comparison, which ignores case.
     */
    private static boolean isValidAndroidId(String androidId) {
        if (isEmpty(androidId)) return false;
        // known invalid id value
        return !"9774d56d682e549c".equalsIgnoreCase(androidId);
    }

    /**
     * A fresh UUID plus the current epoch seconds is built on every call, but it is kept only when
     * "unique_id" is still empty. Later calls return the first stored value. Because the key is in
     * "mypref", logoutPref clears it and the next call stores a new id.
     */
    public static String UniqueId(Context context) {
        String myUUID = UUID.randomUUID().toString() + String.valueOf(System.currentTimeMillis() / 1000);
        String uniqId = getStringPreferences(context, "unique_id", "");
        if (uniqId.equals("")) {
            saveStringPreferences(context, "unique_id", myUUID);
            // Read back from preferences after the synchronous commit, so the returned value is
            // the one that was just saved.
            return getStringPreferences(context, "unique_id", "");
        }
        return uniqId;
    }

    /**
     * A null input returns "" rather than a hash.
     */
    public static String md5(final String s) {
        if (s == null) {
            return "";
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            // getBytes() encodes with the platform default charset, so the hash depends on that
            // encoding.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // Each of the 16 digest bytes becomes two hex digits, giving 32 characters. Masking
            // with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead of a
            // sign-extended value. A byte of 10 gives "a", which the loop below pads to "0a".
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Only the prefix is checked; the rest of the text is not parsed. A null argument throws at
     * startsWith.
     */
    public static boolean isURL(String text) {
        Log.d("isURL", "text : " + text);
        if (text.startsWith("http") || text.startsWith("https")) {
            return true;
        }
        return false;
    }

    /**
     * An empty string counts as male, and the comparison ignores case, so "MALE" also returns
     * true; any other text returns false.
     */
    public static Boolean isMale(String strGender) {
        if (strGender.length() == 0) {
            return true;
        }
        if (strGender.equalsIgnoreCase("male")) {
            return true;
        }
        return false;
    }

    /**
     * Whitespace-only strings count as empty, so "  " returns true just like null and "".
     */
    public static Boolean isEmpty(String value) {
        if (value == null) {
            return true;
        }
        if (value.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the number is blank after trimming. The number is placed in the link
     * unchanged, and the greeting "Hi!" is prefilled. Any failure to start an activity is printed
     * and swallowed.
     */
    public static void chatWithWhatsApp(Context context, String mobile) {
        if (mobile.trim().length() > 0) {
            try {
                String url;
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                url = "http://api.whatsapp.com/send?phone=" + mobile + "&text=" + "Hi!";
                sendIntent.setData(Uri.parse(url));
                context.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for a blank url or when starting the activity throws, including when no app
     * handles the link, and true once startActivity returns.
     */
    public static boolean openWhatsAppChannel(Context context, String url) {
        if (isEmpty(url)) {
            return false;
        }

        try {
            String finalUrl = url.trim();
            if (!(finalUrl.startsWith("http://")
                    || finalUrl.startsWith("https://")
                    || finalUrl.startsWith("whatsapp://"))) {
                finalUrl = "https://" + finalUrl;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. If
     * no dialer exists, ActivityNotFoundException reaches the caller.
     */
    public static void callToNumber(Context context, String mobile) {
        Intent call = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", mobile, null));
        context.startActivity(call);
    }

    /**
     * Builds a mailto URI with an empty cc and an encoded "Contact Us" subject and "Hi!" body.
     * ACTION_SENDTO limits handlers to mail apps, and with none installed the call quietly does
     * nothing.
     */
    public static void sendEmail(Context context, String emailto) {
        String uriText = "mailto:" + emailto +
                "?cc=" + "" + "&subject=" + Uri.encode("Contact Us") + "&body=" + Uri.encode("Hi!");

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uriText));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }


    /**
     * Integer.parseInt(null) also throws NumberFormatException, so null, "" and "12.5" all return
     * 0, while " 7" with a space fails too and returns 0.
     */
    public static Integer parseIntegerValue(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {

        }
        return 0;
    }

    /**
     * The null check is needed because Double.parseDouble(null) throws NullPointerException, not
     * NumberFormatException. Unparseable text returns 0.0.
     */
    public static Double parseDoubleValue(String value) {
        if (value == null)
            return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException nfe) {

        }
        return 0.0;
    }


    /**
     * Parses date with formatStr and re-renders it with expectedFormat, both in the default
     * locale. A null date or a parse failure returns "".
     */
    public static String formattedDate(String formatStr, String expectedFormat, String date) {
        String formattedDate = "";
        if (date != null) {
            SimpleDateFormat inputFormat = new SimpleDateFormat(formatStr);
            SimpleDateFormat formatter = new SimpleDateFormat(expectedFormat);
            try {
                formattedDate = formatter.format(inputFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formattedDate;
    }




    /**
     * Expects "yyyy-MM-dd HH:mm:ss" and renders a month abbreviation, day, year, a bullet, then a
     * 12-hour time with AM or PM, so hour 14 shows as "02:07 PM". A blank input returns "", and
     * unparseable input is returned unchanged.
     */
    public static String formatWithdrawalDate(String inputDate) {
        if (isEmpty(inputDate)) {
            return "";
        }

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy \u2022 hh:mm a", Locale.getDefault());
            return outputFormat.format(inputFormat.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDate;
        }
    }

    /**
     * Codes 0 to 3 map to labels; any other code yields "".
     */
    public static String getOrderStatus(int status) {
        switch (status) {
            case 0:
                return "Pending";
            case 1:
                return "Ongoing";
            case 2:
                return "Completed";
            case 3:
                return "Cancelled";
        }
        return "";
    }

    /**
     * Same 0 to 3 code range as getOrderStatus but with bid wording; unknown codes yield "".
     */
    public static String getBidStatus(int status) {
        switch (status) {
            case 0:
                return "Pending";
            case 1:
                return "Win";
            case 2:
                return "Loose";
            case 3:
                return "Cancelled";
        }
        return "";
    }

    /**
     * Request codes 0 to 3 map to labels; unknown codes yield "".
     */
    public static String getRequestStatus(int status) {
        switch (status) {
            case 0:
                return "Pending";
            case 1:
                return "Success";
            case 2:
                return "Failed";
            case 3:
                return "Cancelled";
        }
        return "";
    }




    /**
     * The same dummy profile drawable is shown while loading and on failure.
     * setDefaultRequestOptions applies these options to the RequestManager for this context.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_image_dummy_nw);
        requestOptions.error(R.drawable.profile_image_dummy_nw);
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(imageUrl).into(imageView);
    }



    /**
     * Key under which the ItemSettings object is stored as Gson JSON in "mypref".
     */
    public static final String KEY_SETTINGS = "KEY_SETTINGS";

    /**
     * Unlike saveUserDetailFull there is no null check on context. apply() updates memory at once
     * and persists in the background, so true is returned before the disk write.
     */
    public static boolean saveSettings(Context context, ItemSettings obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_SETTINGS, json);
        editor.apply();
        return true;
    }

    /**
     * Returns null when nothing was saved, because Gson yields null for the "" default; every
     * settings getter below checks for that null.
     */
    public static ItemSettings getSettings(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String json = pref.getString(KEY_SETTINGS, "");
        Gson gson = new Gson();
        return gson.fromJson(json, ItemSettings.class);
    }

    /**
     * Returns "" when no settings are stored or the notice is empty.
     */
    public static String getDepositNotice(Context context) {
        String depositNote = "";
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            depositNote = settings.getDeposit_notice();
            if (!depositNote.equals("")) {
                return depositNote;
            }
        }
        return "";
    }

    public static String getWithdrawalNotice(Context context) {
        String withdrawalNote = "";
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            withdrawalNote = settings.getWithdrawal_notice();
            if (!withdrawalNote.equals("")) {
                return withdrawalNote;
            }
        }
        return "";
    }

    /**
     * The number is returned as stored and is meant for chatWithWhatsApp.
     */
    public static String getWhatsAppNo(Context context) {
        String number = "";
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            number = settings.getWhatsapp_no();
            if (!number.equals("")) {
                return number;
            }
        }
        return "";
    }

    /**
     * Unlike the getters around it this uses isEmpty, so a whitespace-only url also returns "".
     */
    public static String getWhatsAppChannelUrl(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            String url = settings.getWhatsapp_channel_url();
            if (!isEmpty(url)) {
                return url;
            }
        }
        return "";
    }

    public static String getContactNo(Context context) {
        String number = "";
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            number = settings.getContact_no();
            if (!number.equals("")) {
                return number;
            }
        }
        return "";
    }

    /**
     * Blank or non-numeric values give 0, because parseIntegerValue maps text like "1e3" to 0;
     * "100" gives 100.
     */
    public static int getMinDepositLimit(Context context) {
        String minDeposit;
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            minDeposit = settings.getMin_deposit_limit();
            if (isEmpty(minDeposit)) {
                return 0;
            }
            return Util.parseIntegerValue(minDeposit);
        }
        return 0;
    }

    /**
     * Same rules as getMinDepositLimit, so 0 is returned both for a missing limit and for an
     * unparseable one.
     */
    public static int getMaxDepositLimit(Context context) {
        String maxDeposit;
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            maxDeposit = settings.getMax_deposit_limit();
            if (isEmpty(maxDeposit)) {
                return 0;
            }
            return Util.parseIntegerValue(maxDeposit);
        }
        return 0;
    }

    /**
     * The value is trimmed and lower-cased, so " Auto " becomes "auto". A missing settings object
     * or a blank method yields "manual".
     */
    public static String getDepositMethod(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null && !isEmpty(settings.getDeposit_method())) {
            return settings.getDeposit_method().trim().toLowerCase();
        }
        return "manual";
    }

    /**
     * Any value of 0 or below, or missing settings, falls back to 500.
     */
    public static int getIndianPayMinAmount(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null && settings.getIndianpay_min_amount() > 0) {
            return settings.getIndianpay_min_amount();
        }
        return 500;
    }

    /**
     * False when no settings are stored, so deposits are treated as open until settings arrive.
     */
    public static boolean isDepositBlocked(Context context) {
        ItemSettings settings = getSettings(context);
        return settings != null && settings.isDeposit_blocked();
    }

    /**
     * A blank or missing message falls back to the fixed apology text.
     */
    public static String getDepositBlockedMessage(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null && !isEmpty(settings.getDeposit_blocked_message())) {
            return settings.getDeposit_blocked_message();
        }
        return "Sorry! We are not accepting deposits currently. Please try again later.";
    }

    /**
     * Returns the stored contact email, or "" when settings are missing or the email is empty.
     */
    public static String getSupportEmail(Context context) {
        String supportEmail = "";
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            supportEmail = settings.getContact_email();
            if (!supportEmail.equals("")) {
                return supportEmail;
            }
        }
        return "";
    }

    /**
     * Only a positive min_bid is used; 0, negatives and missing settings fall back to
     * Config.MINIMUM_BID_AMT.
     */
    public static int getMinBid(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            int min = settings.getMin_bid();
            if (min > 0) {
                return min;
            }
        }
        return Config.MINIMUM_BID_AMT;
    }

    /**
     * Only a positive max_bid is used; otherwise the limit falls back to a fixed 10.
     */
    public static int getMaxBid(Context context) {
        ItemSettings settings = getSettings(context);
        if (settings != null) {
            int max = settings.getMax_bid();
            if (max > 0) {
                return max;
            }
        }
        return 10;
    }

    /**
     * The dark mode flag is kept in "mypref", so logoutPref resets it to the false default.
     */
    public static final String KEY_DARK_MODE = "KEY_DARK_MODE";

    public static void setDarkMode(Context context, boolean isDarkMode) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_DARK_MODE, isDarkMode);
        editor.commit();
    }

    /**
     * Returns false until setDarkMode has stored a value, and again after logoutPref clears the
     * file.
     */
    public static boolean isDarkMode(Context context) {
        SharedPreferences pref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_DARK_MODE, false);
    }
}
