/*
 * Checks the server for a newer build and takes the user through downloading and installing it.
 * checkForUpdate compares the server's version codes with the installed one and, when newer, opens
 * AppUpdateDialog with this object as its listener. The dialog's buttons then drive
 * onUpdateClicked, onSecondaryClicked and onCancelDownload. dialog, updateInfo and download are
 * set by earlier steps and read by later ones, so the dialog must be shown before any button
 * callback can arrive. The download runs on a worker thread and posts every dialog change back
 * through mainHandler.
 */
package com.brinomex.games.Utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.brinomex.games.models.AppUpdateData;
import com.brinomex.games.models.AppUpdateResponse;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.brinomex.games.ui.AppUpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks getAppUpdate for the latest version. When it is above the app's own it shows
 * AppUpdateDialog, forced when the app is below the minimum version. Update downloads the APK
 * with progress and hands it to the system installer through the FileProvider.
 */
public class AppUpdateManager implements AppUpdateDialog.ActionListener {

    /**
     * What the dialog shows of an available update, and where to download it.
     */
    public static class UpdateInfo {
        public final String versionName;
        public final String releaseNotes;
        public final String apkUrl;

        public UpdateInfo(AppUpdateData data) {
            this.versionName = data.getVersionName();
            this.releaseNotes = data.getReleaseNotes();
            this.apkUrl = data.getApkUrl();
        }
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppUpdateDialog dialog;
    private UpdateInfo updateInfo;
    /**
     * The running APK request, kept so the Later and Cancel buttons can cancel it; each Update tap
     * builds a new one, because an OkHttp call can be executed only once.
     */
    private okhttp3.Call download;

    public AppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkForUpdate() {
        ApiClient.getClient().create(ApiInterface.class).getAppUpdate().enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                // An error, an empty reply or a finishing activity shows nothing, because a dialog
                // cannot be attached to a closing window.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null
                        || activity.isFinishing()) {
                    return;
                }
                AppUpdateData data = response.body().getData();
                int current = currentVersionCode();
                // Example: installed 12 and server 14 with minimum 13 gives a forced update,
                // minimum 12 an optional one, and server 12 shows nothing.
                if (data.getVersionCode() > current) {
                    showDialog(new UpdateInfo(data), current < data.getMinVersionCode());
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                Log.e("AppUpdateManager", t.toString());
            }
        });
    }

    private int currentVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be read, 0 is used, so any positive server code offers the
            // update and any positive minimum forces it.
            return 0;
        }
    }

    private void showDialog(UpdateInfo info, boolean forceUpdate) {
        updateInfo = info;
        dialog = new AppUpdateDialog(activity);
        dialog.setActionListener(this);
        dialog.bindUpdateInfo(info, forceUpdate);
        dialog.show();
    }

    @Override
    public void onUpdateClicked() {
        dialog.showDownloadingState();
        final File apk = new File(new File(activity.getCacheDir(), "updates"), "update.apk");
        download = new OkHttpClient().newCall(new Request.Builder().url(updateInfo.apkUrl).build());
        new Thread(() -> {
            try (okhttp3.Response response = download.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates the updates folder on first use, since FileOutputStream fails when it is
                // missing.
                apk.getParentFile().mkdirs();
                // This is -1 when the server sends no length; no progress is posted then.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The long math keeps done * 100 from overflowing; for example,
                            // 5,000,000 of 20,000,000 bytes gives 25.
                            final int percent = (int) (done * 100 / total);
                            mainHandler.post(() -> dialog.updateProgress(percent));
                        }
                    }
                }
                // Runs only after the output stream has closed, so the installer reads the whole
                // file.
                mainHandler.post(() -> install(apk));
            } catch (IOException e) {
                // Cancelling makes execute or read throw, and this check keeps a user cancel from
                // showing as an error.
                if (!download.isCanceled()) {
                    mainHandler.post(() -> dialog.showDownloadError("Download failed. Please try again."));
                }
            }
        }).start();
    }

    private void install(File apk) {
        dialog.showInstallingState();
        // Turns the private cache file into a content URI under the package name plus
        // ".fileprovider" authority, which the installer can open.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the URI, and NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Later on an optional update, cancel during a download, or close the app when it is forced.
     */
    @Override
    public void onSecondaryClicked() {
        // Cancels only while the download is still running; once installing, the file is complete.
        if (download != null && dialog.isDownloading() && !dialog.isInstalling()) {
            download.cancel();
        }
        dialog.dismiss();
        if (dialog.isForceUpdate()) {
            // Finishes this activity and those below it with the same affinity.
            activity.finishAffinity();
        }
    }

    @Override
    public void onCancelDownload() {
        if (download != null) {
            download.cancel();
        }
        // Back at the prompt, Update can start a fresh download.
        dialog.showPromptState();
    }
}
