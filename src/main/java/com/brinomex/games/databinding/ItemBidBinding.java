/*
 * Binds the item_bid layout to four typed fields: a delete control and three text views. The
 * inflate overloads and bind follow a single path. Inflate, optionally attach to the parent, then
 * resolve each child by id and throw for the first absent one.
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

public final class ItemBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, not Button, so callers see the ImageView API for this view.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvPoints;

  private ItemBidBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView tvDigit, @NonNull TextView tvGameType, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvDigit = tvDigit;
    this.tvGameType = tvGameType;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout parameters built from that
    // parent without adding it. Passing true adds it here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Lookups stop at the first null, so later views are not searched once one is missing.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast fails if item_bid's top element
      // is not a LinearLayout.
      return new ItemBidBinding((LinearLayout) rootView, btnDelete, tvDigit, tvGameType, tvPoints);
    }
    // For example, if tvGameType is missing, id is R.id.tvGameType and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
