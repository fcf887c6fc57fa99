/*
 * Binds the payment method preview layout to typed fields. The inflate methods build the view tree
 * from R.layout.layout_payment_method_preview and pass its root to bind. bind looks up sixteen
 * child views by id and either returns a binding holding all of them or throws, naming the first
 * id it could not find. The binding keeps no state beyond these view references, so callers fill
 * in the card by reading the public fields of an instance built from an existing layout.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class LayoutPaymentMethodPreviewBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind stores the same object in
   * cardPaymentPreview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDetails;

  @NonNull
  public final TextView btnEditDetails;

  /**
   * Not a child lookup: bind assigns the root view itself here, so a change made through this
   * field, such as visibility, affects the whole preview.
   */
  @NonNull
  public final LinearLayout cardPaymentPreview;

  @NonNull
  public final ImageView ivMethodIcon;

  /**
   * llBankDetails, llUpiDetails and llEmptyDetails must all be present for bind to succeed;
   * nothing here chooses which one is shown, so that is up to the code using the binding.
   */
  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llEmptyDetails;

  @NonNull
  public final LinearLayout llUpiDetails;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvMethodSubtitle;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvReadyBadge;

  @NonNull
  public final TextView tvUpiNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored argument is
   * non-null.
   */
  private LayoutPaymentMethodPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDetails, @NonNull TextView btnEditDetails,
      @NonNull LinearLayout cardPaymentPreview, @NonNull ImageView ivMethodIcon,
      @NonNull LinearLayout llBankDetails, @NonNull LinearLayout llEmptyDetails,
      @NonNull LinearLayout llUpiDetails, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNo, @NonNull TextView tvBankName, @NonNull TextView tvBranchName,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvIfscCode,
      @NonNull TextView tvMethodSubtitle, @NonNull TextView tvMethodTitle,
      @NonNull TextView tvReadyBadge, @NonNull TextView tvUpiNumber) {
    this.rootView = rootView;
    this.btnAddDetails = btnAddDetails;
    this.btnEditDetails = btnEditDetails;
    this.cardPaymentPreview = cardPaymentPreview;
    this.ivMethodIcon = ivMethodIcon;
    this.llBankDetails = llBankDetails;
    this.llEmptyDetails = llEmptyDetails;
    this.llUpiDetails = llUpiDetails;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvIfscCode = tvIfscCode;
    this.tvMethodSubtitle = tvMethodSubtitle;
    this.tvMethodTitle = tvMethodTitle;
    this.tvReadyBadge = tvReadyBadge;
    this.tvUpiNumber = tvUpiNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no container to build layout
   * parameters from, and the view is not attached anywhere.
   */
  @NonNull
  public static LayoutPaymentMethodPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated for it, and attaching happens
    // by hand below, so the view is added just once. When attachToParent is true, parent must not
    // be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_payment_method_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the throw below, leaving the failing id
    // in id. Lookups stop at the first miss, so if both btnAddDetails and tvUpiNumber are absent,
    // only btnAddDetails is reported.
    missingId: {
      id = R.id.btnAddDetails;
      TextView btnAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDetails == null) {
        break missingId;
      }

      id = R.id.btnEditDetails;
      TextView btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, so the card that
      // forms the layout root is taken by a cast instead. A root of another type fails here with
      // ClassCastException.
      LinearLayout cardPaymentPreview = (LinearLayout) rootView;

      id = R.id.ivMethodIcon;
      ImageView ivMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodIcon == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llEmptyDetails;
      LinearLayout llEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDetails == null) {
        break missingId;
      }

      id = R.id.llUpiDetails;
      LinearLayout llUpiDetails = ViewBindings.findChildViewById(rootView, id);
      if (llUpiDetails == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvMethodSubtitle;
      TextView tvMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvReadyBadge;
      TextView tvReadyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyBadge == null) {
        break missingId;
      }

      id = R.id.tvUpiNumber;
      TextView tvUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiNumber == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have found a view.
      return new LayoutPaymentMethodPreviewBinding((LinearLayout) rootView, btnAddDetails,
          btnEditDetails, cardPaymentPreview, ivMethodIcon, llBankDetails, llEmptyDetails,
          llUpiDetails, tvAccountName, tvAccountNo, tvBankName, tvBranchName, tvEmptyMessage,
          tvIfscCode, tvMethodSubtitle, tvMethodTitle, tvReadyBadge, tvUpiNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
