/*
 * Binds the views of the dialog_add_event layout to typed fields. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up the close icon, the OK button, the two text
 * inputs and the title by ID, then stores them in one immutable instance. A missing child makes
 * bind throw, so callers never get a partly filled binding.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class DialogAddEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after all five lookups have found a view.
   */
  private DialogAddEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnOk, @NonNull EditText etDate, @NonNull EditText etTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDate = etDate;
    this.etTitle = etTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.dialog_add_event, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the single error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogAddEventBinding((LinearLayout) rootView, btnClose, btnOk, etDate, etTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so if both etDate and tvTitle are absent, the message names only
    // etDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
