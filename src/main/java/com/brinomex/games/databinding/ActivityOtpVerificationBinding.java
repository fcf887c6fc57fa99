package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for activity_otp_verification. etPin is an OtpTextView, not the PinView used by
 * the PIN screens, because the activity calls getOTP, showError and resetState on it.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final OtpTextView etPin;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvMobileMesaage;

  private ActivityOtpVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull OtpTextView etPin, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvMobileMesaage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPin = etPin;
    this.lottieAnimationView = lottieAnimationView;
    this.tvMobileMesaage = tvMobileMesaage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPin;
      OtpTextView etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvMobileMesaage;
      TextView tvMobileMesaage = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMesaage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOtpVerificationBinding((LinearLayout) rootView, btnSubmit, etPin,
          lottieAnimationView, tvMobileMesaage);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
