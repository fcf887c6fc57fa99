/*
 * Gives typed access to the seven required children of the fragment_sp_dp_tp layout: an add
 * button, three check boxes, an amount field, a RecyclerView and a LinearLayout. Both inflate
 * overloads route into bind, which also accepts a root inflated elsewhere. bind either returns a
 * fully populated binding or throws, naming the first view it could not find.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentSpDpTpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only from bind, which casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbDP;

  @NonNull
  public final CheckBox cbSP;

  @NonNull
  public final CheckBox cbTP;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RecyclerView rvFirstNumbers;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  private FragmentSpDpTpBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CheckBox cbDP, @NonNull CheckBox cbSP, @NonNull CheckBox cbTP,
      @NonNull EditText etAmount, @NonNull RecyclerView rvFirstNumbers,
      @NonNull LinearLayout viewFixAmtMode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbDP = cbDP;
    this.cbSP = cbSP;
    this.cbTP = cbTP;
    this.etAmount = etAmount;
    this.rvFirstNumbers = rvFirstNumbers;
    this.viewFixAmtMode = viewFixAmtMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpDpTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters, while attaching happens
    // through the addView call below. Passing attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.fragment_sp_dp_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpDpTpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cbDP;
      CheckBox cbDP = ViewBindings.findChildViewById(rootView, id);
      if (cbDP == null) {
        break missingId;
      }

      id = R.id.cbSP;
      CheckBox cbSP = ViewBindings.findChildViewById(rootView, id);
      if (cbSP == null) {
        break missingId;
      }

      id = R.id.cbTP;
      CheckBox cbTP = ViewBindings.findChildViewById(rootView, id);
      if (cbTP == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rvFirstNumbers;
      RecyclerView rvFirstNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstNumbers == null) {
        break missingId;
      }

      id = R.id.viewFixAmtMode;
      LinearLayout viewFixAmtMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFixAmtMode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new FragmentSpDpTpBinding((LinearLayout) rootView, btnAdd, cbDP, cbSP, cbTP, etAmount,
          rvFirstNumbers, viewFixAmtMode);
    }
    // For example, if btnAdd and cbDP are found but cbSP is not, the break happens right after id
    // was set to R.id.cbSP. The exception message then carries that resource's full name ending in
    // id/cbSP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
