/*
 * Binds the menu divider layout, whose root LinearLayout is the only view it exposes. inflate
 * builds it from R.layout.menu_item_divider and bind wraps the root without any child lookups.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinomex.games.R;

public final class MenuItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.menu_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemDividerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root is the one case checked, and it is reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails here with ClassCastException.
    return new MenuItemDividerBinding((LinearLayout) rootView);
  }
}
