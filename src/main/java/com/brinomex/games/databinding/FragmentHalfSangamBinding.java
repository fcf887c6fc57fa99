/*
 * Provides typed references to the fragment_half_sangam layout: an add button, an amount field,
 * open and close digit and panel fields, a mode radio group with two radio buttons, and two
 * alternative rows named A and B. inflate turns the layout resource into views and passes the root
 * to bind. bind finds all eleven required children by id, in field order, before constructing the
 * binding. If any lookup returns null, no binding is made and a NullPointerException names that
 * view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentHalfSangamBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCloseDigit;

  @NonNull
  public final EditText etClosePanel;

  @NonNull
  public final EditText etOpenDigit;

  @NonNull
  public final EditText etOpenPanel;

  @NonNull
  public final RadioButton radioA;

  @NonNull
  public final RadioButton radioB;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final LinearLayout viewHalfSangamA;

  @NonNull
  public final LinearLayout viewHalfSangamB;

  /**
   * Receives eleven non-null children plus the root. bind is the only caller, so the null checks
   * there are what back the NonNull annotations.
   */
  private FragmentHalfSangamBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull EditText etCloseDigit,
      @NonNull EditText etClosePanel, @NonNull EditText etOpenDigit,
      @NonNull EditText etOpenPanel, @NonNull RadioButton radioA, @NonNull RadioButton radioB,
      @NonNull RadioGroup radioGroupMode, @NonNull LinearLayout viewHalfSangamA,
      @NonNull LinearLayout viewHalfSangamB) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.etCloseDigit = etCloseDigit;
    this.etClosePanel = etClosePanel;
    this.etOpenDigit = etOpenDigit;
    this.etOpenPanel = etOpenPanel;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioGroupMode = radioGroupMode;
    this.viewHalfSangamA = viewHalfSangamA;
    this.viewHalfSangamB = viewHalfSangamB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout parameters from, so the root's
    // own layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while still returning the layout root itself.
    View root = inflater.inflate(R.layout.fragment_half_sangam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfSangamBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The eleven lookups run in the same order as the fields. The first null leaves id pointing
      // at that view and skips the rest.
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

      id = R.id.etCloseDigit;
      EditText etCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (etCloseDigit == null) {
        break missingId;
      }

      id = R.id.etClosePanel;
      EditText etClosePanel = ViewBindings.findChildViewById(rootView, id);
      if (etClosePanel == null) {
        break missingId;
      }

      id = R.id.etOpenDigit;
      EditText etOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOpenDigit == null) {
        break missingId;
      }

      id = R.id.etOpenPanel;
      EditText etOpenPanel = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPanel == null) {
        break missingId;
      }

      // radioA and radioB are looked up by their own ids, independently of radioGroupMode, so
      // callers can reach each button directly without going through the group.
      id = R.id.radioA;
      RadioButton radioA = ViewBindings.findChildViewById(rootView, id);
      if (radioA == null) {
        break missingId;
      }

      id = R.id.radioB;
      RadioButton radioB = ViewBindings.findChildViewById(rootView, id);
      if (radioB == null) {
        break missingId;
      }

      id = R.id.radioGroupMode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.viewHalfSangamA;
      LinearLayout viewHalfSangamA = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfSangamA == null) {
        break missingId;
      }

      id = R.id.viewHalfSangamB;
      LinearLayout viewHalfSangamB = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfSangamB == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments are positional, and six of them are
      // EditText or LinearLayout in a row, so their order must match the constructor's.
      return new FragmentHalfSangamBinding((LinearLayout) rootView, btnAdd, etAmount, etCloseDigit,
          etClosePanel, etOpenDigit, etOpenPanel, radioA, radioB, radioGroupMode, viewHalfSangamA,
          viewHalfSangamB);
    }
    // Example: if only viewHalfSangamB is missing, ten lookups succeed and id equals
    // R.id.viewHalfSangamB when the break fires, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
