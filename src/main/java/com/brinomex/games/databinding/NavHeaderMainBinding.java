/*
 * Binds the navigation header layout to typed fields: a close button image, a circular profile
 * image and two text views. inflate builds the view from R.layout.nav_header_main and hands the
 * root to bind. bind looks up the four children in order and returns a binding when all are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The header root returned by getRoot, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseDrawer;

  /**
   * Typed as the CircleImageView library class, so the view with this id must be that class or a
   * subclass; any other ImageView fails at assignment in bind.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseDrawer,
      @NonNull CircleImageView imageView, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.imageView = imageView;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the addView below does the attaching, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, so with both imageView and tvName absent only imageView is
    // reported.
    missingId: {
      id = R.id.btnCloseDrawer;
      ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child is known to be present here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NavHeaderMainBinding((LinearLayout) rootView, btnCloseDrawer, imageView, tvMobile,
          tvName);
    }
    // The numeric id left over from the failed lookup becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
