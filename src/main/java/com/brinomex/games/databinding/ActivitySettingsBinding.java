/*
 * Gives typed, final references to the views of the activity_settings layout, built either by
 * inflating that layout or by binding a view tree already inflated from it. Both inflate overloads
 * end in bind, which looks up the eight child views by id in field order and calls the private
 * constructor only when every lookup succeeds. If any lookup fails, bind throws a
 * NullPointerException naming the first id that was not found, so a caller gets either a complete
 * binding or none at all.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_settings: four notification switches above the per-game list.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four switches share one type, so pairing a field with the wrong R.id in bind would still
   * compile; each field must keep its own id lookup.
   */
  @NonNull
  public final SwitchCompat switchGameNotification;

  @NonNull
  public final SwitchCompat switchJackpotNotification;

  @NonNull
  public final SwitchCompat switchMainNotification;

  @NonNull
  public final SwitchCompat switchStarlineNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores the references without checks; only bind calls it, after confirming that each view was
   * found.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat switchGameNotification, @NonNull SwitchCompat switchJackpotNotification,
      @NonNull SwitchCompat switchMainNotification,
      @NonNull SwitchCompat switchStarlineNotification, @NonNull Toolbar toolbar,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.switchGameNotification = switchGameNotification;
    this.switchJackpotNotification = switchJackpotNotification;
    this.switchMainNotification = switchMainNotification;
    this.switchStarlineNotification = switchStarlineNotification;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the object bind cast from its argument, so it is the layout's own root, never the
    // parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the root stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    // A break leaves this block and falls through to the throw below, while full success returns
    // from inside it, so the throw runs only on failure.
    missingId: {
      id = R.id.progress;
      // The view is looked up beneath rootView and the generic result is cast to the declared type
      // on assignment, so a view of another class carrying this id throws ClassCastException here.
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchGameNotification;
      SwitchCompat switchGameNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchGameNotification == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so if both switchJackpotNotification and toolbar
      // were missing, the message would name switchJackpotNotification.
      id = R.id.switchJackpotNotification;
      SwitchCompat switchJackpotNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchJackpotNotification == null) {
        break missingId;
      }

      id = R.id.switchMainNotification;
      SwitchCompat switchMainNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchMainNotification == null) {
        break missingId;
      }

      id = R.id.switchStarlineNotification;
      SwitchCompat switchStarlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchStarlineNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, progress, recyclerView,
          switchGameNotification, switchJackpotNotification, switchMainNotification,
          switchStarlineNotification, toolbar, tvMsg);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
