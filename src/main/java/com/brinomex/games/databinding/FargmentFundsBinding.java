/*
 * Binds the fargment_funds layout, whose RelativeLayout root holds five LinearLayouts named as
 * buttons, a header container and an included header layout. Inflation ends in bind, which looks
 * up each child by id in declared order. For the included header, bind finds its root view and
 * wraps it with LayoutHomeHeaderBinding.bind, so callers reach header views through layoutHeader.
 * A missing id anywhere stops the lookup and throws with the resource name of that id.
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

public final class FargmentFundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddFund;

  @NonNull
  public final LinearLayout btnBankDetails;

  @NonNull
  public final LinearLayout btnDepositRequests;

  @NonNull
  public final LinearLayout btnWithdrawFund;

  @NonNull
  public final LinearLayout btnWithdrawalRequests;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Holds a nested binding object instead of a raw view, created in bind from the view found under
   * the layoutHeader id.
   */
  @NonNull
  public final LayoutHomeHeaderBinding layoutHeader;

  private FargmentFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddFund, @NonNull LinearLayout btnBankDetails,
      @NonNull LinearLayout btnDepositRequests, @NonNull LinearLayout btnWithdrawFund,
      @NonNull LinearLayout btnWithdrawalRequests, @NonNull LinearLayout headerContainer,
      @NonNull LayoutHomeHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.btnAddFund = btnAddFund;
    this.btnBankDetails = btnBankDetails;
    this.btnDepositRequests = btnDepositRequests;
    this.btnWithdrawFund = btnWithdrawFund;
    this.btnWithdrawalRequests = btnWithdrawalRequests;
    this.headerContainer = headerContainer;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fargment_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentFundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAddFund;
      LinearLayout btnAddFund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFund == null) {
        break missingId;
      }

      id = R.id.btnBankDetails;
      LinearLayout btnBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnBankDetails == null) {
        break missingId;
      }

      id = R.id.btnDepositRequests;
      LinearLayout btnDepositRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositRequests == null) {
        break missingId;
      }

      id = R.id.btnWithdrawFund;
      LinearLayout btnWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawFund == null) {
        break missingId;
      }

      id = R.id.btnWithdrawalRequests;
      LinearLayout btnWithdrawalRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalRequests == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Fetched as a plain View because it is the root of an included layout; only the nested bind
      // works with its concrete type.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the include's root view is found. Anything the nested bind throws
      // propagates directly instead of going through this method's missingId path.
      LayoutHomeHeaderBinding binding_layoutHeader = LayoutHomeHeaderBinding.bind(layoutHeader);

      // Casting to RelativeLayout matches getRoot's return type here. A different root class
      // passed to bind would throw ClassCastException.
      return new FargmentFundsBinding((RelativeLayout) rootView, btnAddFund, btnBankDetails,
          btnDepositRequests, btnWithdrawFund, btnWithdrawalRequests, headerContainer,
          binding_layoutHeader);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/layoutHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
