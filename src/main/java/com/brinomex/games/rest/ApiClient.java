package com.brinomex.games.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brinomex.games.Utils.Util;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of ApiInterface. The base URL is the system property api.base.url,
 * by default the API host of Utils/EndPoints. The auth client sends the token saved at the time of each call.
 */
public class ApiClient {

    private static final String DEFAULT_BASE_URL = "https://api.example/BrinoMex/api/";

    private static Retrofit client;
    private static Retrofit authClient;

    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = build(new OkHttpClient());
        }
        return client;
    }

    public static synchronized Retrofit getAuthClient(Context context) {
        if (authClient == null) {
            final Context appContext = context.getApplicationContext();
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + Util.getAuthToken(appContext)).build()))
                    .build();
            authClient = build(httpClient);
        }
        return authClient;
    }

    /**
     * Drops the built clients, so the next call picks up a new token.
     */
    public static synchronized void clearClients() {
        client = null;
        authClient = null;
    }

    private static Retrofit build(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", DEFAULT_BASE_URL))
                .client(httpClient)
                // Answers arrive on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
