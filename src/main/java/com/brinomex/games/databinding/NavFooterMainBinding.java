/*
 * Binds the navigation footer layout, whose single exposed child is a SwitchCompat. inflate builds
 * the view from R.layout.nav_footer_main and passes the root to bind. bind returns a binding
 * holding the root and the switch, or throws with the switch's resource name if the layout does
 * not contain it.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The switch found under the root by id; the binding only holds it, and nothing here reads or
   * changes its checked state.
   */
  @NonNull
  public final SwitchCompat switchDarkMode;

  private NavFooterMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchDarkMode) {
    this.rootView = rootView;
    this.switchDarkMode = switchDarkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // There is one lookup, so the only id the error can ever name is switchDarkMode.
    missingId: {
      id = R.id.switchDarkMode;
      SwitchCompat switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the switch has been found.
      return new NavFooterMainBinding((LinearLayout) rootView, switchDarkMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
