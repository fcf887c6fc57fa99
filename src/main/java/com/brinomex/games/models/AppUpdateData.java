/*
 * Update details read from JSON. Gson maps each snake_case key named in the annotations onto the
 * private fields, and with no setters the values are fixed once parsed. A key absent from the JSON
 * leaves its int at 0 and its string at null.
 */
package com.brinomex.games.models;

import com.google.gson.annotations.SerializedName;

public class AppUpdateData {
    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("min_version_code")
    private int minVersionCode;

    @SerializedName("release_notes")
    private String releaseNotes;

    @SerializedName("apk_url")
    private String apkUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
