/*
 * Binds the fargment_funds_old layout under a LinearLayout root, exposing three CardViews and two
 * LinearLayouts named as buttons. Both inflate overloads lead into bind, which resolves the five
 * ids in declared order. When all five exist it returns a holder of final references; otherwise it
 * throws with the first missing id's resource name. Unlike FargmentFundsBinding, it carries no
 * header and no nested binding.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FargmentFundsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so code that treats btnAddFund as a LinearLayout, as FargmentFundsBinding
   * declares it, will not compile against this field.
   */
  @NonNull
  public final CardView btnAddFund;

  @NonNull
  public final LinearLayout btnDepositRequests;

  @NonNull
  public final CardView btnTransactionHistory;

  @NonNull
  public final CardView btnWithdrawFund;

  @NonNull
  public final LinearLayout btnWithdrawalRequests;

  private FargmentFundsOldBinding(@NonNull LinearLayout rootView, @NonNull CardView btnAddFund,
      @NonNull LinearLayout btnDepositRequests, @NonNull CardView btnTransactionHistory,
      @NonNull CardView btnWithdrawFund, @NonNull LinearLayout btnWithdrawalRequests) {
    this.rootView = rootView;
    this.btnAddFund = btnAddFund;
    this.btnDepositRequests = btnDepositRequests;
    this.btnTransactionHistory = btnTransactionHistory;
    this.btnWithdrawFund = btnWithdrawFund;
    this.btnWithdrawalRequests = btnWithdrawalRequests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentFundsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentFundsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params, unless attachToParent makes the method
    // add the root afterwards.
    View root = inflater.inflate(R.layout.fargment_funds_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentFundsOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first assignment to id comes before any break, so the error path never reads an
      // unassigned id, as Java's definite-assignment rules require.
      id = R.id.btnAddFund;
      CardView btnAddFund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFund == null) {
        break missingId;
      }

      id = R.id.btnDepositRequests;
      LinearLayout btnDepositRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositRequests == null) {
        break missingId;
      }

      id = R.id.btnTransactionHistory;
      CardView btnTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionHistory == null) {
        break missingId;
      }

      id = R.id.btnWithdrawFund;
      CardView btnWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawFund == null) {
        break missingId;
      }

      id = R.id.btnWithdrawalRequests;
      LinearLayout btnWithdrawalRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalRequests == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, checked in the order
      // btnAddFund, btnDepositRequests, btnTransactionHistory, btnWithdrawFund,
      // btnWithdrawalRequests.
      return new FargmentFundsOldBinding((LinearLayout) rootView, btnAddFund, btnDepositRequests,
          btnTransactionHistory, btnWithdrawFund, btnWithdrawalRequests);
    }
    // Example message: "Missing required view with ID:
    // com.brinomex.games:id/btnTransactionHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
