/*
 * Shows an app update in a full-screen dialog and switches it between prompt, download, install
 * and error layouts by toggling three sections and the buttons. bindUpdateInfo sets the forced
 * flag, the texts and cancelability, then falls into the prompt layout. The show* methods follow
 * as the download moves on, with updateProgress moving the bar in between. Button taps go to a
 * single ActionListener, and the forced, downloading and installing flags are exposed so its
 * handler can tell which state a tap came from.
 */
package com.brinomex.games.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinomex.games.R;
import com.brinomex.games.Utils.AppUpdateManager;

/**
 * Full-screen update dialog with four visual states: prompt, downloading, installing and download
 * error. A back press or outside tap on an update that isn't forced reaches the listener as the
 * secondary button, which also cancels a running download.
 * The listener may be unset, and clicks are then ignored.
 */
public class AppUpdateDialog extends Dialog {

    /**
     * Callbacks for the three buttons. The dialog only reports taps; it performs no update work
     * itself.
     */
    public interface ActionListener {
        void onUpdateClicked();
        void onSecondaryClicked();
        void onCancelDownload();
    }

    private ActionListener listener;
    /**
     * Set only by bindUpdateInfo. Every later state uses it to pick labels and the danger styling,
     * and it also blocks the cancel callback.
     */
    private boolean forceUpdate;
    /**
     * True while downloading or installing, false in the prompt and error states.
     */
    private boolean downloading;
    private boolean installing;

    private final TextView tvTitle;
    private final TextView tvVersionBadge;
    private final TextView tvSubtitle;
    private final TextView tvReleaseNotes;
    private final View scrollReleaseNotes;
    private final View contentSection;
    private final View progressSection;
    private final View buttonsSection;
    private final TextView tvDownloadStatus;
    private final ProgressBar progressBar;
    private final TextView tvProgressPercent;
    private final TextView btnUpdate;
    private final TextView btnSecondary;
    private final TextView btnCancelDownload;

    public AppUpdateDialog(Context context) {
        super(context, R.style.AppUpdateDialogTheme);
        setContentView(R.layout.dialog_app_update);

        // The window is stretched to fill both dimensions; a null window is skipped and keeps the
        // theme's size.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        tvTitle = findViewById(R.id.tv_update_title);
        tvVersionBadge = findViewById(R.id.tv_version_badge);
        tvSubtitle = findViewById(R.id.tv_update_subtitle);
        tvReleaseNotes = findViewById(R.id.tv_release_notes);
        scrollReleaseNotes = findViewById(R.id.scroll_release_notes);
        contentSection = findViewById(R.id.content_section);
        progressSection = findViewById(R.id.progress_section);
        buttonsSection = findViewById(R.id.buttons_section);
        tvDownloadStatus = findViewById(R.id.tv_download_status);
        progressBar = findViewById(R.id.progress_download);
        tvProgressPercent = findViewById(R.id.tv_progress_percent);
        btnUpdate = findViewById(R.id.btn_update);
        btnSecondary = findViewById(R.id.btn_secondary);
        btnCancelDownload = findViewById(R.id.btn_cancel_download);

        btnUpdate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpdateClicked();
            }
        });

        btnSecondary.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryClicked();
            }
        });

        btnCancelDownload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelDownload();
            }
        });

        // This runs after a back press or an outside tap has already cancelled the dialog, which
        // only an update that isn't forced allows. The listener is told as if the secondary
        // button was tapped, so a running download is cancelled with it.
        setOnCancelListener(dialog -> {
            if (forceUpdate) {
                return;
            }
            if (listener != null) {
                listener.onSecondaryClicked();
            }
        });
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before showing the dialog, because until then the texts, the forced flag and
     * cancelability keep their defaults. Calling it again also resets labels that
     * showDownloadError changed.
     */
    public void bindUpdateInfo(AppUpdateManager.UpdateInfo updateInfo, boolean isForceUpdate) {
        this.forceUpdate = isForceUpdate;
        this.downloading = false;

        tvTitle.setText(isForceUpdate ? "Update Required" : "Update Available");
        tvVersionBadge.setText("v" + updateInfo.versionName);
        tvSubtitle.setText(isForceUpdate
                ? "Please update to continue using the app."
                : "A new version is ready to install.");

        // Null or blank notes hide the scrollable notes area. For example, "  \n" trims to "" and
        // is hidden.
        String notes = updateInfo.releaseNotes == null ? "" : updateInfo.releaseNotes.trim();
        if (notes.isEmpty()) {
            scrollReleaseNotes.setVisibility(View.GONE);
            tvReleaseNotes.setText("");
        } else {
            scrollReleaseNotes.setVisibility(View.VISIBLE);
            tvReleaseNotes.setText(notes);
        }

        // Resetting the label here undoes the "Retry Download" text set by showDownloadError.
        btnUpdate.setText("Update Now");
        btnSecondary.setText(isForceUpdate ? "Close App" : "Skip for Now");
        btnSecondary.setBackgroundResource(isForceUpdate ? R.drawable.bg_update_btn_danger : R.drawable.bg_update_btn_outline);
        btnSecondary.setTextColor(isForceUpdate ? 0xFFE53935 : ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // A forced update turns off back-press and outside-tap cancelling, so the cancel listener
        // is not reached by those actions.
        setCancelable(!isForceUpdate);
        setCanceledOnTouchOutside(!isForceUpdate);

        showPromptState();
    }

    /**
     * Restores visibility and zeroes the bar only. The subtitle and update-button label keep
     * whatever showDownloadError last set until bindUpdateInfo runs again.
     */
    public void showPromptState() {
        downloading = false;
        installing = false;
        contentSection.setVisibility(View.VISIBLE);
        progressSection.setVisibility(View.GONE);
        buttonsSection.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.VISIBLE);
        btnSecondary.setVisibility(View.VISIBLE);
        // Every state method hides the dedicated cancel button, so during a download the secondary
        // button is the way out.
        btnCancelDownload.setVisibility(View.GONE);
        progressBar.setProgress(0);
        tvProgressPercent.setText("0%");
    }

    public void showDownloadingState() {
        downloading = true;
        installing = false;
        contentSection.setVisibility(View.GONE);
        progressSection.setVisibility(View.VISIBLE);
        buttonsSection.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.GONE);
        btnSecondary.setVisibility(View.VISIBLE);
        btnCancelDownload.setVisibility(View.GONE);
        tvDownloadStatus.setText("Downloading update...");
        progressBar.setProgress(0);
        tvProgressPercent.setText("0%");
        // On a forced update, cancelling also closes the app, so the label says so and keeps the
        // danger style.
        applySecondaryButtonForProgressState(forceUpdate ? "Cancel & Close App" : "Cancel Download", forceUpdate);
    }

    public void updateProgress(int percent) {
        // Clamps the value to 0..100: 130 shows 100%, -5 shows 0% and 42 shows 42%.
        int safePercent = Math.max(0, Math.min(100, percent));
        progressBar.setProgress(safePercent);
        tvProgressPercent.setText(safePercent + "%");
    }

    /**
     * The downloading flag stays true here, and the installing flag tells the listener that the
     * download has already finished.
     */
    public void showInstallingState() {
        downloading = true;
        installing = true;
        contentSection.setVisibility(View.GONE);
        progressSection.setVisibility(View.VISIBLE);
        buttonsSection.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.GONE);
        btnSecondary.setVisibility(View.VISIBLE);
        btnCancelDownload.setVisibility(View.GONE);
        tvDownloadStatus.setText("Opening installer...");
        progressBar.setProgress(100);
        tvProgressPercent.setText("100%");
        applySecondaryButtonForProgressState(forceUpdate ? "Close App" : "Skip for Now", forceUpdate);
    }

    /**
     * Returns to the prompt layout but puts the message in place of the subtitle and relabels the
     * update button, so the same onUpdateClicked callback serves as the retry.
     */
    public void showDownloadError(String message) {
        downloading = false;
        installing = false;
        contentSection.setVisibility(View.VISIBLE);
        progressSection.setVisibility(View.GONE);
        buttonsSection.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.VISIBLE);
        btnSecondary.setVisibility(View.VISIBLE);
        btnCancelDownload.setVisibility(View.GONE);
        tvSubtitle.setText(message);
        btnUpdate.setText("Retry Download");
        applySecondaryButtonForProgressState(forceUpdate ? "Close App" : "Skip for Now", forceUpdate);
    }

    /**
     * Applies the same label, background and text-colour choice that bindUpdateInfo makes for the
     * secondary button.
     */
    private void applySecondaryButtonForProgressState(String label, boolean danger) {
        btnSecondary.setText(label);
        btnSecondary.setBackgroundResource(danger ? R.drawable.bg_update_btn_danger : R.drawable.bg_update_btn_outline);
        btnSecondary.setTextColor(danger ? 0xFFE53935 : ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * To tell a running download from a finished one, check isInstalling first.
     */
    public boolean isDownloading() {
        return downloading;
    }

    public boolean isInstalling() {
        return installing;
    }
}
