/*
 * Gives typed access to the fargment_bid_history layout under a LinearLayout root. It holds prev
 * and next image views, a date text, a RecyclerView, a message text, a Lottie animation view and a
 * loading indicator. Callers inflate through either overload or call bind on an existing tree, and
 * both paths end in bind, which walks seven ids in a fixed order. Lookups stop at the first
 * missing view, so a layout lacking several of these ids reports only the earliest one. The
 * resulting fields are final and set only in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FargmentBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  private FargmentBidHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvDate, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.lottieAnimationView = lottieAnimationView;
    this.progress = progress;
    this.rvOrders = rvOrders;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params from
    // that parent's type. This way the width and height given in the layout take effect once the
    // root is added.
    View root = inflater.inflate(R.layout.fargment_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentBidHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for error reporting. With btnPrev and tvMsg both absent, id is left at
    // btnPrev's value when the block exits.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields. The root cast
      // assumes bind received the layout's LinearLayout root.
      return new FargmentBidHistoryBinding((LinearLayout) rootView, btnNext, btnPrev,
          lottieAnimationView, progress, rvOrders, tvDate, tvMsg);
    }
    // getResourceName yields package:type/entry, so the message reads like "Missing required view
    // with ID: com.brinomex.games:id/rvOrders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
