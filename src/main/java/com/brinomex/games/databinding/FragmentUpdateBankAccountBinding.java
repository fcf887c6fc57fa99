/*
 * Binds the fragment_update_bank_account layout, giving typed access to a save button and five
 * text fields. Both inflate overloads end in bind, which can also be used on a root inflated
 * elsewhere. bind looks up the six children in a fixed order and throws for the first one that is
 * absent, so a returned instance always has all six fields set.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentUpdateBankAccountBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the root to be a LinearLayout because it casts it
   * without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveBank;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranchName;

  @NonNull
  public final EditText etIFSCCode;

  @NonNull
  public final EditText etName;

  /**
   * Private, so every instance comes from bind with already verified, non-null views.
   */
  private FragmentUpdateBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveBank, @NonNull EditText etAccountNumber, @NonNull EditText etBankName,
      @NonNull EditText etBranchName, @NonNull EditText etIFSCCode, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnSaveBank = btnSaveBank;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etIFSCCode = etIFSCCode;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBankAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnSaveBank;
      // Searches the root's descendants for the id. A null result means the layout lacks that
      // view, and control jumps out of the block.
      Button btnSaveBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBank == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      EditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.etIFSCCode;
      EditText etIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (etIFSCCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new FragmentUpdateBankAccountBinding((LinearLayout) rootView, btnSaveBank,
          etAccountNumber, etBankName, etBranchName, etIFSCCode, etName);
    }
    // Example: if btnSaveBank and etAccountNumber are found but etBankName is not, id equals
    // R.id.etBankName, and the thrown NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
