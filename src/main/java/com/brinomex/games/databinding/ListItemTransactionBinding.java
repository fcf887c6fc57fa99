/*
 * Binds the transaction list item layout to typed fields: six text views and a plain View. The
 * inflate methods build the view tree from R.layout.list_item_transaction and pass its root to
 * bind. bind checks each of the seven ids in turn. It returns a binding when all are present and
 * otherwise throws, naming the first id that was missing. The binding only holds references;
 * filling in the text is left to the code that uses it.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class ListItemTransactionBinding implements ViewBinding {
  /**
   * The LinearLayout root of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRemainingBalance;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTxnType;

  /**
   * Typed only as View, so bind accepts any view class carrying this id and exposes nothing more
   * specific than View.
   */
  @NonNull
  public final View viewHeader;

  private ListItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvId, @NonNull TextView tvRemainingBalance,
      @NonNull TextView tvRemarks, @NonNull TextView tvTxnType, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvRemarks = tvRemarks;
    this.tvTxnType = tvTxnType;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself; when attachToParent is true the code adds the
    // root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup leave through one shared throw. For example, a
    // layout missing tvRemarks passes the first four lookups, sets id to R.id.tvRemarks, finds
    // null, and breaks with that id.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvRemainingBalance;
      TextView tvRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalance == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTxnType;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only when all seven children are found; the root is cast to LinearLayout here.
      return new ListItemTransactionBinding((LinearLayout) rootView, tvAmount, tvDate, tvId,
          tvRemainingBalance, tvRemarks, tvTxnType, viewHeader);
    }
    // getResourceName gives the full resource name for the stored id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
