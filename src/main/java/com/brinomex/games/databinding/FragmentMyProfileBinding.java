/*
 * Binds the views of the fragment_my_profile layout to typed final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up twenty-one children in a fixed order,
 * and throws naming the first one absent. Otherwise it hands the root and every child to the
 * private constructor. Several fields named like buttons are CardView or FrameLayout containers,
 * and imgProfile uses the CircleImageView library type, so callers work through those types rather
 * than Button or a plain ImageView.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Top view of the tree, a RelativeLayout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id ad_container, not adContainer, so renaming the field alone does not change
   * which view is bound.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * A CardView rather than a Button, so click handling and styling go through the card itself.
   */
  @NonNull
  public final CardView btnChangePassword;

  @NonNull
  public final CardView btnContactUs;

  /**
   * A FrameLayout, unlike the card-based btn fields, so it takes whatever child views the layout
   * places inside it.
   */
  @NonNull
  public final FrameLayout btnEditProfile;

  @NonNull
  public final CardView btnGameRates;

  @NonNull
  public final CardView btnLogout;

  @NonNull
  public final CardView btnTxnHistory;

  @NonNull
  public final ImageView imgChooseImage;

  /**
   * CircleImageView extends ImageView, so image-loading code written for ImageView also accepts
   * this field.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView tvPrimaryMobile;

  @NonNull
  public final TextView tvShowHideProfile;

  @NonNull
  public final LinearLayout viewArePinCode;

  @NonNull
  public final LinearLayout viewDob;

  @NonNull
  public final LinearLayout viewFullProfile;

  @NonNull
  public final LinearLayout viewPrimaryMobile;

  /**
   * A RelativeLayout found as a child of the root, distinct from rootView even though both share
   * the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout viewProfile;

  @NonNull
  public final LinearLayout viewShowHideProfile;

  /**
   * Only bind calls this, after all twenty-one lookups have succeeded, so every field is set once
   * to a non-null view.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull CardView btnChangePassword,
      @NonNull CardView btnContactUs, @NonNull FrameLayout btnEditProfile,
      @NonNull CardView btnGameRates, @NonNull CardView btnLogout, @NonNull CardView btnTxnHistory,
      @NonNull ImageView imgChooseImage, @NonNull CircleImageView imgProfile,
      @NonNull TextView tvBalance, @NonNull TextView tvDob, @NonNull TextView tvName,
      @NonNull TextView tvPinCode, @NonNull TextView tvPrimaryMobile,
      @NonNull TextView tvShowHideProfile, @NonNull LinearLayout viewArePinCode,
      @NonNull LinearLayout viewDob, @NonNull LinearLayout viewFullProfile,
      @NonNull LinearLayout viewPrimaryMobile, @NonNull RelativeLayout viewProfile,
      @NonNull LinearLayout viewShowHideProfile) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnChangePassword = btnChangePassword;
    this.btnContactUs = btnContactUs;
    this.btnEditProfile = btnEditProfile;
    this.btnGameRates = btnGameRates;
    this.btnLogout = btnLogout;
    this.btnTxnHistory = btnTxnHistory;
    this.imgChooseImage = imgChooseImage;
    this.imgProfile = imgProfile;
    this.tvBalance = tvBalance;
    this.tvDob = tvDob;
    this.tvName = tvName;
    this.tvPinCode = tvPinCode;
    this.tvPrimaryMobile = tvPrimaryMobile;
    this.tvShowHideProfile = tvShowHideProfile;
    this.viewArePinCode = viewArePinCode;
    this.viewDob = viewDob;
    this.viewFullProfile = viewFullProfile;
    this.viewPrimaryMobile = viewPrimaryMobile;
    this.viewProfile = viewProfile;
    this.viewShowHideProfile = viewShowHideProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets the inflater derive layout params from it, while attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // Passing true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attachment, so a failure in bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the missing view.
    int id;
    // Any null lookup breaks out of this labelled block, and the return inside runs only when all
    // twenty-one are found, so code after the block always handles a missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the one earliest in
      // this sequence is the one reported.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      CardView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      CardView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      FrameLayout btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnGameRates;
      CardView btnGameRates = ViewBindings.findChildViewById(rootView, id);
      if (btnGameRates == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      CardView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnTxnHistory;
      CardView btnTxnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTxnHistory == null) {
        break missingId;
      }

      id = R.id.imgChooseImage;
      ImageView imgChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseImage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The typed lookup assigns the found view as a CircleImageView; a plain ImageView under this
      // id would not match that type.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMobile;
      TextView tvPrimaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMobile == null) {
        break missingId;
      }

      id = R.id.tvShowHideProfile;
      TextView tvShowHideProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHideProfile == null) {
        break missingId;
      }

      id = R.id.viewArePinCode;
      LinearLayout viewArePinCode = ViewBindings.findChildViewById(rootView, id);
      if (viewArePinCode == null) {
        break missingId;
      }

      id = R.id.viewDob;
      LinearLayout viewDob = ViewBindings.findChildViewById(rootView, id);
      if (viewDob == null) {
        break missingId;
      }

      id = R.id.viewFullProfile;
      LinearLayout viewFullProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewFullProfile == null) {
        break missingId;
      }

      id = R.id.viewPrimaryMobile;
      LinearLayout viewPrimaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryMobile == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      RelativeLayout viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewShowHideProfile;
      LinearLayout viewShowHideProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewShowHideProfile == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, adContainer,
          btnChangePassword, btnContactUs, btnEditProfile, btnGameRates, btnLogout, btnTxnHistory,
          imgChooseImage, imgProfile, tvBalance, tvDob, tvName, tvPinCode, tvPrimaryMobile,
          tvShowHideProfile, viewArePinCode, viewDob, viewFullProfile, viewPrimaryMobile,
          viewProfile, viewShowHideProfile);
    }
    // Converts the numeric id to its resource name for the message. For example, if only tvDob is
    // absent, id holds R.id.tvDob and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
