/*
 * Binds the dialog_leave_request layout, under a LinearLayout root, to a close icon, an OK button,
 * a remarks input and a title. inflate loads the layout and passes its root to bind. bind resolves
 * the four children by ID in order before constructing the binding, and throws if any is missing
 * rather than returning a partial instance.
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

public final class DialogLeaveRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the four public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private DialogLeaveRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnOk, @NonNull EditText etRemarks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etRemarks = etRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent here only shapes the root's layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_leave_request, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The null checks break to the single error path after this block, where id names the lookup
    // that failed.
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

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new DialogLeaveRequestBinding((LinearLayout) rootView, btnClose, btnOk, etRemarks,
          tvTitle);
    }
    // Reports the first missing view in field order: with etRemarks and tvTitle both missing, the
    // message names etRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
