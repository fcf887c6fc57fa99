/*
 * Binds the fargment_history layout, whose RelativeLayout root holds a header container, an
 * included header and six LinearLayouts named for jackpot, main game and starline bid history and
 * results. Inflation always ends in bind, which resolves the eight children in declared order. The
 * header's root view is wrapped through LayoutHomeHeaderBinding.bind before the holder is built.
 * The first absent id aborts binding with a NullPointerException naming that id, and no partial
 * holder is returned.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FargmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnJackpotBidHistory;

  @NonNull
  public final LinearLayout btnJackpotResult;

  @NonNull
  public final LinearLayout btnMainGameBidHistory;

  @NonNull
  public final LinearLayout btnMainGameResult;

  @NonNull
  public final LinearLayout btnStarlineBidHistory;

  @NonNull
  public final LinearLayout btnStarlineResult;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Nested binding built from the view with id layoutHeader, letting callers reach views of the
   * included header through this object.
   */
  @NonNull
  public final LayoutHomeHeaderBinding layoutHeader;

  private FargmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnJackpotBidHistory, @NonNull LinearLayout btnJackpotResult,
      @NonNull LinearLayout btnMainGameBidHistory, @NonNull LinearLayout btnMainGameResult,
      @NonNull LinearLayout btnStarlineBidHistory, @NonNull LinearLayout btnStarlineResult,
      @NonNull LinearLayout headerContainer, @NonNull LayoutHomeHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.btnJackpotBidHistory = btnJackpotBidHistory;
    this.btnJackpotResult = btnJackpotResult;
    this.btnMainGameBidHistory = btnMainGameBidHistory;
    this.btnMainGameResult = btnMainGameResult;
    this.btnStarlineBidHistory = btnStarlineBidHistory;
    this.btnStarlineResult = btnStarlineResult;
    this.headerContainer = headerContainer;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives the layout's own root. Attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fargment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom, so if btnMainGameResult and headerContainer are both missing, only
    // btnMainGameResult is named in the exception.
    missingId: {
      id = R.id.btnJackpotBidHistory;
      LinearLayout btnJackpotBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnJackpotBidHistory == null) {
        break missingId;
      }

      id = R.id.btnJackpotResult;
      LinearLayout btnJackpotResult = ViewBindings.findChildViewById(rootView, id);
      if (btnJackpotResult == null) {
        break missingId;
      }

      id = R.id.btnMainGameBidHistory;
      LinearLayout btnMainGameBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnMainGameBidHistory == null) {
        break missingId;
      }

      id = R.id.btnMainGameResult;
      LinearLayout btnMainGameResult = ViewBindings.findChildViewById(rootView, id);
      if (btnMainGameResult == null) {
        break missingId;
      }

      id = R.id.btnStarlineBidHistory;
      LinearLayout btnStarlineBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnStarlineBidHistory == null) {
        break missingId;
      }

      id = R.id.btnStarlineResult;
      LinearLayout btnStarlineResult = ViewBindings.findChildViewById(rootView, id);
      if (btnStarlineResult == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View and checked for null before the nested bind sees it. A missing
      // header is therefore reported here under this layout's layoutHeader id.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHomeHeaderBinding binding_layoutHeader = LayoutHomeHeaderBinding.bind(layoutHeader);

      // The RelativeLayout cast matches getRoot's type, and all eight references passed here are
      // already non-null.
      return new FargmentHistoryBinding((RelativeLayout) rootView, btnJackpotBidHistory,
          btnJackpotResult, btnMainGameBidHistory, btnMainGameResult, btnStarlineBidHistory,
          btnStarlineResult, headerContainer, binding_layoutHeader);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnStarlineResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
