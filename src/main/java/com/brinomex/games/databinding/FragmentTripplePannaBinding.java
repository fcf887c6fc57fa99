/*
 * Binds the fragment_tripple_panna layout to nine typed, non-null fields: an add button, an amount
 * field, a radio group with two radio buttons, two RecyclerViews and two LinearLayouts. Callers
 * obtain an instance through either inflate overload or directly through bind. bind looks up each
 * child by id in declaration order and either constructs the binding or throws for the first
 * absent view. The class holds only references and sets up no listeners or adapters, so any such
 * wiring has to be done on these fields after bind returns.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentTripplePannaBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. Its type is fixed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RadioButton radioFixNumberMode;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final RadioButton radioMixAmtMode;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final RecyclerView rvNumbersFixAmt;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  @NonNull
  public final LinearLayout viewFixNumberMode;

  /**
   * Private. bind calls it only after checking every view it passes.
   */
  private FragmentTripplePannaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull RadioButton radioFixNumberMode,
      @NonNull RadioGroup radioGroupMode, @NonNull RadioButton radioMixAmtMode,
      @NonNull RecyclerView rvNumbers, @NonNull RecyclerView rvNumbersFixAmt,
      @NonNull LinearLayout viewFixAmtMode, @NonNull LinearLayout viewFixNumberMode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.radioFixNumberMode = radioFixNumberMode;
    this.radioGroupMode = radioGroupMode;
    this.radioMixAmtMode = radioMixAmtMode;
    this.rvNumbers = rvNumbers;
    this.rvNumbersFixAmt = rvNumbersFixAmt;
    this.viewFixAmtMode = viewFixAmtMode;
    this.viewFixNumberMode = viewFixNumberMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripplePannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripplePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately by addView. This means
    // bind receives the inflated layout's own root rather than the parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tripple_panna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripplePannaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // Each lookup searches the root's descendants, not the root itself, and a null result jumps
      // past the constructor call.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.radioFixNumberMode;
      RadioButton radioFixNumberMode = ViewBindings.findChildViewById(rootView, id);
      if (radioFixNumberMode == null) {
        break missingId;
      }

      // The radio group and its two radio buttons are resolved independently. Each of the three
      // must carry its own id in the layout, or bind stops at the first one missing.
      id = R.id.radioGroupMode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.radioMixAmtMode;
      RadioButton radioMixAmtMode = ViewBindings.findChildViewById(rootView, id);
      if (radioMixAmtMode == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.rvNumbersFixAmt;
      RecyclerView rvNumbersFixAmt = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbersFixAmt == null) {
        break missingId;
      }

      id = R.id.viewFixAmtMode;
      LinearLayout viewFixAmtMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFixAmtMode == null) {
        break missingId;
      }

      id = R.id.viewFixNumberMode;
      LinearLayout viewFixNumberMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFixNumberMode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentTripplePannaBinding((LinearLayout) rootView, btnAdd, etAmount,
          radioFixNumberMode, radioGroupMode, radioMixAmtMode, rvNumbers, rvNumbersFixAmt,
          viewFixAmtMode, viewFixNumberMode);
    }
    // id names the view whose lookup failed. For example, if every view up to rvNumbers is found
    // but rvNumbersFixAmt is not, the message gives the full resource name of
    // R.id.rvNumbersFixAmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
