/*
 * Wraps the fragment_single_panna layout so callers reach its ten required child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called on its own with a root that was inflated elsewhere. bind resolves every child by
 * id in a fixed order and builds the instance only when all ten are found. Otherwise it throws
 * before any object exists, so a returned binding never has a null field.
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

public final class FragmentSinglePannaBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot. bind casts the given view
   * to LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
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
  public final RecyclerView rvMainNumbers;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final RecyclerView rvNumbersFixAmt;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  @NonNull
  public final LinearLayout viewFixNumberMode;

  /**
   * Private so that bind is the only way to get an instance. By the time this runs, every argument
   * has already been looked up and checked for null.
   */
  private FragmentSinglePannaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull RadioButton radioFixNumberMode,
      @NonNull RadioGroup radioGroupMode, @NonNull RadioButton radioMixAmtMode,
      @NonNull RecyclerView rvMainNumbers, @NonNull RecyclerView rvNumbers,
      @NonNull RecyclerView rvNumbersFixAmt, @NonNull LinearLayout viewFixAmtMode,
      @NonNull LinearLayout viewFixNumberMode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.radioFixNumberMode = radioFixNumberMode;
    this.radioGroupMode = radioGroupMode;
    this.radioMixAmtMode = radioMixAmtMode;
    this.rvMainNumbers = rvMainNumbers;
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
  public static FragmentSinglePannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached. With a null parent, LayoutInflater cannot
    // build layout parameters for the root from any container, so its XML layout_ attributes go
    // unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when attaching, and the root is added by hand below.
    // parent is still passed so the inflater can build the root's layout parameters from it. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_single_panna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePannaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches below the root rather than matching the root itself. It yields
      // null when no view with that id is present, which triggers the break.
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

      id = R.id.rvMainNumbers;
      RecyclerView rvMainNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvMainNumbers == null) {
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

      // Reached only when all ten lookups returned non-null views. The constructor therefore never
      // receives a null argument.
      return new FragmentSinglePannaBinding((LinearLayout) rootView, btnAdd, etAmount,
          radioFixNumberMode, radioGroupMode, radioMixAmtMode, rvMainNumbers, rvNumbers,
          rvNumbersFixAmt, viewFixAmtMode, viewFixNumberMode);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // btnAdd is found but etAmount is not, id equals R.id.etAmount, and getResourceName returns
    // its full package:type/entry name ending in id/etAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
