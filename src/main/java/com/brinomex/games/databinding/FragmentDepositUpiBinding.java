/*
 * Gives typed access to the views of the fragment_deposit_upi layout: a copy-UPI row, a submit
 * button, a view-requests frame, amount and remarks fields, a quick-amounts list and a UPI text.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The binding holds nothing but these final view references.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentDepositUpiBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is handed out only through getRoot, so callers
   * attach this view rather than any child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopyUpi;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout btnViewRequests;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView rvQuickAmounts;

  @NonNull
  public final TextView tvUpi;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * assigned once and is never null.
   */
  private FragmentDepositUpiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCopyUpi, @NonNull Button btnSubmit,
      @NonNull FrameLayout btnViewRequests, @NonNull EditText etAmount,
      @NonNull EditText etRemarks, @NonNull RecyclerView rvQuickAmounts, @NonNull TextView tvUpi) {
    this.rootView = rootView;
    this.btnCopyUpi = btnCopyUpi;
    this.btnSubmit = btnSubmit;
    this.btnViewRequests = btnViewRequests;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.rvQuickAmounts = rvQuickAmounts;
    this.tvUpi = tvUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters and is told not to attach. With
    // attachToRoot false it returns the layout's own root rather than parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_deposit_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositUpiBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnCopyUpi;
      // findChildViewById searches beneath rootView, not rootView itself. The order of these
      // checks decides which missing id gets reported.
      LinearLayout btnCopyUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUpi == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewRequests;
      FrameLayout btnViewRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRequests == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rvQuickAmounts;
      RecyclerView rvQuickAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAmounts == null) {
        break missingId;
      }

      id = R.id.tvUpi;
      TextView tvUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpi == null) {
        break missingId;
      }

      return new FragmentDepositUpiBinding((LinearLayout) rootView, btnCopyUpi, btnSubmit,
          btnViewRequests, etAmount, etRemarks, rvQuickAmounts, tvUpi);
    }
    // This is reached only through a break, with id still set to the lookup that failed. For
    // example, if the first six views are found and tvUpi is not, the message ends with the
    // resource name of tvUpi in package:id/tvUpi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
