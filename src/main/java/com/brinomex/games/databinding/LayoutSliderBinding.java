/*
 * Binds the slider item layout, a FrameLayout holding a rounded image and a progress bar, to typed
 * fields. inflate builds the view from R.layout.layout_slider and hands the root to bind. bind
 * either returns a binding with both children or throws, naming the id it could not find.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSliderBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; bind casts it to FrameLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageDisplay;

  @NonNull
  public final ProgressBar progress;

  private LayoutSliderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageDisplay, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageDisplay = imageDisplay;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The image is looked up before the progress bar, so if both are missing the error names
    // image_display.
    missingId: {
      id = R.id.image_display;
      RoundedImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after both lookups have returned a view.
      return new LayoutSliderBinding((FrameLayout) rootView, imageDisplay, progress);
    }
    // The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
