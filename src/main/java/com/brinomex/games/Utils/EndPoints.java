/*
 * Holds three absolute request URLs, for login, location update and device token, all under one
 * shared base path.
 */
package com.brinomex.games.Utils;

public class EndPoints {
    public static final String LOGIN = "https://api.example/BrinoMex/api/login";
    public static final String UPDATE_LOCATION = "https://api.example/BrinoMex/api/driver/location/update";
    public static final String UPDATE_TOKEN = "https://api.example/BrinoMex/api/driver/device_token";
}
