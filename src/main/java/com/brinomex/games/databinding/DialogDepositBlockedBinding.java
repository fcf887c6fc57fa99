/*
 * Binds the two views of the dialog_deposit_blocked layout, a button and a message text, under a
 * FrameLayout root. inflate creates the view tree and hands its root to bind. bind finds both
 * children by ID before building the binding, and throws with the missing view's resource name if
 * either is absent.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class DialogDepositBlockedBinding implements ViewBinding {
  /**
   * Returned by getRoot(); both public fields are children found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDepositBlockedOk;

  @NonNull
  public final TextView tvDepositBlockedMessage;

  /**
   * Private, reached only from bind after both lookups succeed.
   */
  private DialogDepositBlockedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDepositBlockedOk, @NonNull TextView tvDepositBlockedMessage) {
    this.rootView = rootView;
    this.btnDepositBlockedOk = btnDepositBlockedOk;
    this.tvDepositBlockedMessage = tvDepositBlockedMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below is the only place the root joins
    // a parent.
    View root = inflater.inflate(R.layout.dialog_deposit_blocked, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositBlockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both null checks break to the shared error path below, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.btnDepositBlockedOk;
      Button btnDepositBlockedOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositBlockedOk == null) {
        break missingId;
      }

      id = R.id.tvDepositBlockedMessage;
      TextView tvDepositBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBlockedMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new DialogDepositBlockedBinding((FrameLayout) rootView, btnDepositBlockedOk,
          tvDepositBlockedMessage);
    }
    // If btnDepositBlockedOk is absent, the message check never runs, so the message names the
    // button even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
