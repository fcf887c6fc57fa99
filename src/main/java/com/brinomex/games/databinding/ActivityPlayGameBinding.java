package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

/**
 * Binding for activity_play_game, shared by PlayGameActivity and PlayStarlineGameActivity. The
 * game fragment loads into frame_container, which is not bound; the bids added from it are
 * listed in rvBids with their total.
 */
public final class ActivityPlayGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvBids;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotal;

  private ActivityPlayGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteAll,
      @NonNull Button btnSubmit, @NonNull RecyclerView rvBids, @NonNull Toolbar toolbar,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.btnSubmit = btnSubmit;
    this.rvBids = rvBids;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteAll;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvBids;
      RecyclerView rvBids = ViewBindings.findChildViewById(rootView, id);
      if (rvBids == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPlayGameBinding((LinearLayout) rootView, btnDeleteAll, btnSubmit, rvBids,
          toolbar, tvTotal);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnDeleteAll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
