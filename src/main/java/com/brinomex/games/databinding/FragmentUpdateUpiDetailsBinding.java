/*
 * Binds the fragment_update_upi_details layout to five typed fields: a save button, an entry
 * field, an icon and two text views. Either inflate overload leads to bind, which resolves each
 * child by id in order. bind builds the binding only when every lookup succeeds, and otherwise
 * throws for the first missing view.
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

public final class FragmentUpdateUpiDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveUpi;

  @NonNull
  public final EditText etUpiNumber;

  @NonNull
  public final ImageView ivUpiIcon;

  @NonNull
  public final TextView tvUpiHint;

  @NonNull
  public final TextView tvUpiTitle;

  /**
   * Private constructor. bind is the only caller and passes only non-null views.
   */
  private FragmentUpdateUpiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveUpi, @NonNull EditText etUpiNumber, @NonNull ImageView ivUpiIcon,
      @NonNull TextView tvUpiHint, @NonNull TextView tvUpiTitle) {
    this.rootView = rootView;
    this.btnSaveUpi = btnSaveUpi;
    this.etUpiNumber = etUpiNumber;
    this.ivUpiIcon = ivUpiIcon;
    this.tvUpiHint = tvUpiHint;
    this.tvUpiTitle = tvUpiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUpiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is not attached to at this point.
    // Attaching is done by the addView call, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_upi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUpiDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnSaveUpi;
      // A null lookup result skips the constructor and leads to the exception below, with id still
      // set to this view's id.
      Button btnSaveUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpi == null) {
        break missingId;
      }

      id = R.id.etUpiNumber;
      EditText etUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUpiNumber == null) {
        break missingId;
      }

      id = R.id.ivUpiIcon;
      ImageView ivUpiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiIcon == null) {
        break missingId;
      }

      id = R.id.tvUpiHint;
      TextView tvUpiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiHint == null) {
        break missingId;
      }

      id = R.id.tvUpiTitle;
      TextView tvUpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new FragmentUpdateUpiDetailsBinding((LinearLayout) rootView, btnSaveUpi, etUpiNumber,
          ivUpiIcon, tvUpiHint, tvUpiTitle);
    }
    // Example: if ivUpiIcon is absent, the break happens after id was set to R.id.ivUpiIcon, so
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
