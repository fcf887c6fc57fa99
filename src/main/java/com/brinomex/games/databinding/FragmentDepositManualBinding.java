/*
 * Finds the eight views of fragment_deposit_manual under its LinearLayout root and holds them in
 * final fields. Both inflate overloads end in bind, which looks the views up in field order and
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find. A binding stays tied to the view tree it was built from, so a fresh inflate gives a
 * fresh binding.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

/**
 * Binding for fragment_deposit_manual: the UPI id with a copy button, then amount, remarks
 * and a screenshot picker, with a link to the list of earlier requests.
 */
public final class FragmentDepositManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseFile;

  /**
   * The row's own type is LinearLayout, so if the layout gives this id another view type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCopyUpi;

  @NonNull
  public final Button btnSubmit;

  /**
   * A FrameLayout, not a Button, so click handling is set on the whole frame.
   */
  @NonNull
  public final FrameLayout btnViewRequests;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvUpi;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentDepositManualBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChooseFile, @NonNull LinearLayout btnCopyUpi, @NonNull Button btnSubmit,
      @NonNull FrameLayout btnViewRequests, @NonNull EditText etAmount, @NonNull EditText etRemarks,
      @NonNull TextView tvScreenshot, @NonNull TextView tvUpi) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnCopyUpi = btnCopyUpi;
    this.btnSubmit = btnSubmit;
    this.btnViewRequests = btnViewRequests;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.tvScreenshot = tvScreenshot;
    this.tvUpi = tvUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, cast to LinearLayout, so a layout whose root is another type
    // never gets this far.
    return rootView;
  }

  @NonNull
  public static FragmentDepositManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root tag are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositManualBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    // Any break skips the return and falls through to the throw below. With several views missing,
    // the lookup order decides which id is reported: btnChooseFile first, tvUpi last.
    missingId: {
      id = R.id.btnChooseFile;
      Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.btnCopyUpi;
      LinearLayout btnCopyUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUpi == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewRequests;
      FrameLayout btnViewRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRequests == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tvScreenshot;
      TextView tvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tvUpi;
      TextView tvUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpi == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentDepositManualBinding((LinearLayout) rootView, btnChooseFile, btnCopyUpi,
          btnSubmit, btnViewRequests, etAmount, etRemarks, tvScreenshot, tvUpi);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnChooseFile".
    String missingId = rootView.getResources().getResourceName(id);
    // The name from getResourceName carries the package, type and entry, so the message points at
    // the exact id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
