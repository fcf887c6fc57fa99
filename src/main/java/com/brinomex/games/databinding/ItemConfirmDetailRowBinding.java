/*
 * Binds the item_confirm_detail_row layout to four typed fields: an ImageView and three TextViews.
 * Both inflate overloads lead into bind, which resolves the children by id in order. bind returns
 * a complete binding or throws for the first view it cannot find.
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

public final class ItemConfirmDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, while btnShow below is a TextView. Click handling on either works through the
   * base View API.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ItemConfirmDetailRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull TextView btnShow, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShow = btnShow;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true it is added
    // afterwards, so a null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.item_confirm_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmDetailRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnCopy;
      // Searches descendants of the root only. A null result ends the block with id set to this
      // view's id.
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShow;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every constructor argument is non-null.
      return new ItemConfirmDetailRowBinding((LinearLayout) rootView, btnCopy, btnShow, tvLabel,
          tvValue);
    }
    // For example, if btnCopy and btnShow are found but tvLabel is not, id equals R.id.tvLabel,
    // and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
