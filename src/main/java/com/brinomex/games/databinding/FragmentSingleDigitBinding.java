/*
 * Binds the views of the fragment_single_digit layout to typed final fields so callers can reach
 * them directly. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up nine required children in a fixed order, throws naming the first one absent, and otherwise
 * passes the root and all nine to the private constructor. All fields are final and set only
 * there.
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

public final class FragmentSingleDigitBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  /**
   * radioFixNumberMode, radioGroupMode and radioMixAmtMode are bound as three separate fields
   * found by their own ids, so callers can read or set each one directly.
   */
  @NonNull
  public final RadioButton radioFixNumberMode;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final RadioButton radioMixAmtMode;

  /**
   * rvNumbers and rvNumbersFixAmt are two distinct RecyclerViews under different ids, each with
   * its own field.
   */
  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final RecyclerView rvNumbersFixAmt;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  @NonNull
  public final LinearLayout viewFixNumberMode;

  /**
   * Only bind calls this, after all nine lookups succeed, so every field is assigned a non-null
   * view exactly once.
   */
  private FragmentSingleDigitBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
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
  public static FragmentSingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build matching layout params, while attachment waits
    // for the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_single_digit, parent, false);
    // Passing true needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSingleDigitBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view not found.
    int id;
    // Each null lookup breaks out of this labelled block, and the return inside runs only if all
    // nine succeed, so code past the block always handles a missing view.
    missingId: {
      id = R.id.btnAdd;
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

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentSingleDigitBinding((LinearLayout) rootView, btnAdd, etAmount,
          radioFixNumberMode, radioGroupMode, radioMixAmtMode, rvNumbers, rvNumbersFixAmt,
          viewFixAmtMode, viewFixNumberMode);
    }
    // Turns the failing id into its resource name for the message. For example, if every view up
    // to rvNumbers is found but rvNumbersFixAmt is not, id holds R.id.rvNumbersFixAmt and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
