/*
 * Holds typed references to the views of the dialog_app_update layout, whose root is a
 * FrameLayout. inflate loads the layout and passes the root to bind. bind resolves fourteen
 * children by ID in a fixed order, then builds the binding with the root stored twice, as rootView
 * and as updateDialogRoot. Any absent child stops bind with a NullPointerException naming that ID,
 * so a half-filled instance is never returned.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Always the same object as updateDialogRoot, because bind passes its single root view into both
   * constructor slots.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelDownload;

  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout buttonsSection;

  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final LinearLayout progressSection;

  @NonNull
  public final ScrollView scrollReleaseNotes;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvReleaseNotes;

  @NonNull
  public final TextView tvUpdateSubtitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvVersionBadge;

  /**
   * Not found by ID lookup: bind fills it with the root view itself, so it is always identical to
   * what getRoot() returns.
   */
  @NonNull
  public final FrameLayout updateDialogRoot;

  /**
   * Private, so the only instances are those bind creates after every child lookup has succeeded.
   */
  private DialogAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancelDownload, @NonNull TextView btnSecondary,
      @NonNull TextView btnUpdate, @NonNull LinearLayout buttonsSection,
      @NonNull LinearLayout contentSection, @NonNull ProgressBar progressDownload,
      @NonNull LinearLayout progressSection, @NonNull ScrollView scrollReleaseNotes,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvReleaseNotes, @NonNull TextView tvUpdateSubtitle,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvVersionBadge,
      @NonNull FrameLayout updateDialogRoot) {
    this.rootView = rootView;
    this.btnCancelDownload = btnCancelDownload;
    this.btnSecondary = btnSecondary;
    this.btnUpdate = btnUpdate;
    this.buttonsSection = buttonsSection;
    this.contentSection = contentSection;
    this.progressDownload = progressDownload;
    this.progressSection = progressSection;
    this.scrollReleaseNotes = scrollReleaseNotes;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvProgressPercent = tvProgressPercent;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvUpdateSubtitle = tvUpdateSubtitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvVersionBadge = tvVersionBadge;
    this.updateDialogRoot = updateDialogRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes have no effect until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent shape the root's layout params. The
    // actual attach happens separately below, before bind runs.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check below exits this labelled block to the one shared error path, leaving id
    // set to the lookup that failed.
    missingId: {
      id = R.id.btn_cancel_download;
      TextView btnCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDownload == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.buttons_section;
      LinearLayout buttonsSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSection == null) {
        break missingId;
      }

      id = R.id.content_section;
      LinearLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.progress_section;
      LinearLayout progressSection = ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      id = R.id.scroll_release_notes;
      ScrollView scrollReleaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (scrollReleaseNotes == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_release_notes;
      TextView tvReleaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNotes == null) {
        break missingId;
      }

      id = R.id.tv_update_subtitle;
      TextView tvUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_badge;
      TextView tvVersionBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionBadge == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is cast directly instead of
      // looked up. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout updateDialogRoot = (FrameLayout) rootView;

      return new DialogAppUpdateBinding((FrameLayout) rootView, btnCancelDownload, btnSecondary,
          btnUpdate, buttonsSection, contentSection, progressDownload, progressSection,
          scrollReleaseNotes, tvDownloadStatus, tvProgressPercent, tvReleaseNotes,
          tvUpdateSubtitle, tvUpdateTitle, tvVersionBadge, updateDialogRoot);
    }
    // id holds the first lookup that failed. With fourteen checks in sequence, a missing
    // tv_version_badge is reported only when the other thirteen were all found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the raw integer, so it identifies
    // the view by its layout name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
