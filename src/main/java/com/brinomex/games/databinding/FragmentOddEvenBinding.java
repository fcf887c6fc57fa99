/*
 * Binds the views of the fragment_odd_even layout to typed final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up six children in order, throws naming
 * the first one absent, and otherwise passes the root and all six to the private constructor.
 * cbEven and cbOdd are two separate CheckBox fields, so callers read each one's checked state on
 * its own.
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

public final class FragmentOddEvenBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbEven;

  @NonNull
  public final CheckBox cbOdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RecyclerView rvFirstNumbers;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  /**
   * Reached only from bind once all six lookups have returned views, so no argument is null.
   */
  private FragmentOddEvenBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CheckBox cbEven, @NonNull CheckBox cbOdd, @NonNull EditText etAmount,
      @NonNull RecyclerView rvFirstNumbers, @NonNull LinearLayout viewFixAmtMode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbEven = cbEven;
    this.cbOdd = cbOdd;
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
  public static FragmentOddEvenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching happens in the explicit step
    // below.
    View root = inflater.inflate(R.layout.fragment_odd_even, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddEvenBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it naming the missing view.
    int id;
    // A null from any lookup breaks out of this block, so the return inside runs only when all six
    // are found.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cbEven;
      CheckBox cbEven = ViewBindings.findChildViewById(rootView, id);
      if (cbEven == null) {
        break missingId;
      }

      id = R.id.cbOdd;
      CheckBox cbOdd = ViewBindings.findChildViewById(rootView, id);
      if (cbOdd == null) {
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

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentOddEvenBinding((LinearLayout) rootView, btnAdd, cbEven, cbOdd, etAmount,
          rvFirstNumbers, viewFixAmtMode);
    }
    // Reports the readable resource name of the first missing id. For example, if cbOdd is absent,
    // id holds R.id.cbOdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
