/*
 * Binds the points item layout, a FrameLayout holding an image and a text badge, to typed fields.
 * inflate builds the view from R.layout.points_item and passes the root to bind. bind returns a
 * binding with both children, or throws with the resource name of whichever id is missing first.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class PointsItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDollar;

  @NonNull
  public final TextView pointBadge;

  private PointsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDollar,
      @NonNull TextView pointBadge) {
    this.rootView = rootView;
    this.imgDollar = imgDollar;
    this.pointBadge = pointBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached and is added to parent only when attachToParent
    // is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // img_dollar is checked before point_badge, so if both are missing the error names img_dollar.
    missingId: {
      id = R.id.img_dollar;
      ImageView imgDollar = ViewBindings.findChildViewById(rootView, id);
      if (imgDollar == null) {
        break missingId;
      }

      id = R.id.point_badge;
      TextView pointBadge = ViewBindings.findChildViewById(rootView, id);
      if (pointBadge == null) {
        break missingId;
      }

      // Reached only once both children have been found.
      return new PointsItemBinding((FrameLayout) rootView, imgDollar, pointBadge);
    }
    // The id from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
