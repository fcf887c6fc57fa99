/*
 * Binds the notification list item layout to typed fields: a FrameLayout named cardview3 and three
 * text views. inflate builds the view from R.layout.list_item_notifications, optionally adds it to
 * a parent, and calls bind. bind looks up the four children in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class ListItemNotificationsBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the item, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so whatever view carries this id in the layout must be a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout cardview3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ListItemNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardview3, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview3 = cardview3;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters while leaving attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call to the throw after this block. The order
    // cardview3, tvDate, tvDesc, tvTitle decides which name is reported when several are missing.
    missingId: {
      id = R.id.cardview3;
      FrameLayout cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are known to be non-null here; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ListItemNotificationsBinding((LinearLayout) rootView, cardview3, tvDate, tvDesc,
          tvTitle);
    }
    // Only the first missing id is reported, by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
