package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.R;

/**
 * Binding for activity_deposit_fund: the user's name, mobile and balance above the
 * frame_container that the deposit fragments load into. frame_container is not bound; the
 * activity reaches it through the fragment manager.
 */
public final class ActivityDepositFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ActivityDepositFundBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.toolbar = toolbar;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositFundBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDepositFundBinding((LinearLayout) rootView, lottieAnimationView, toolbar,
          tvCurrentBalance, tvMobile, tvName);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/lottieAnimationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
