/*
 * Binds the dialog_bet_times layout, whose root is a LinearLayout, to a close icon and five text
 * views. inflate loads the layout and passes its root to bind. bind finds each child by ID, in
 * field order, before constructing the immutable binding. The first child that cannot be found
 * aborts bind with an exception naming its resource, so callers only ever receive a binding whose
 * fields are all non-null.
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

public final class DialogBetTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCloseBidTime;

  @NonNull
  public final TextView tvCloseResultTime;

  @NonNull
  public final TextView tvOpenBidTime;

  @NonNull
  public final TextView tvOpenResultTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it calls this only once all six lookups have returned a
   * view.
   */
  private DialogBetTimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvCloseBidTime, @NonNull TextView tvCloseResultTime,
      @NonNull TextView tvOpenBidTime, @NonNull TextView tvOpenResultTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCloseBidTime = tvCloseBidTime;
    this.tvCloseResultTime = tvCloseResultTime;
    this.tvOpenBidTime = tvOpenBidTime;
    this.tvOpenResultTime = tvOpenResultTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added by addView
    // instead, so bind receives the same root view either way.
    View root = inflater.inflate(R.layout.dialog_bet_times, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lets each missing view jump straight to the exception below, while id keeps the ID of that
    // view.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCloseBidTime;
      TextView tvCloseBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBidTime == null) {
        break missingId;
      }

      id = R.id.tvCloseResultTime;
      TextView tvCloseResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvOpenBidTime;
      TextView tvOpenBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBidTime == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView tvOpenResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new DialogBetTimesBinding((LinearLayout) rootView, btnClose, tvCloseBidTime,
          tvCloseResultTime, tvOpenBidTime, tvOpenResultTime, tvTitle);
    }
    // Because checks stop at the first failure, a layout missing both tvOpenBidTime and tvTitle
    // reports only tvOpenBidTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
