/*
 * Gives typed, final references to the views of the activity_starline_games layout, produced by
 * inflating that layout or by binding an existing view tree. Both inflate overloads hand the root
 * to bind, which checks seven child ids in field order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException that names the first missing id, so a partly
 * bound instance never exists.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_starline_games: the rates grid and the games list inside one
 * SwipeRefreshLayout, with a button to the result history.
 */
public final class ActivityStarlineGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shares its type with recyclerView, so only the id, rv_game_price against recycler_view, keeps
   * the two lists apart; swapping them in bind would still compile.
   */
  @NonNull
  public final RecyclerView rvGamePrice;

  /**
   * Bound as a field of its own even though it wraps the lists, because the lookups search beneath
   * the root and reach views nested inside it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances come only from bind, which passes non-null views.
   */
  private ActivityStarlineGamesBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistory,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGamePrice, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rvGamePrice = rvGamePrice;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast root from bind, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityStarlineGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_starline_games, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing-view exception still leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineGamesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    // Success returns from inside this block; any break skips to the message lookup and throw
    // after it.
    missingId: {
      id = R.id.btnHistory;
      // The generic result is cast to Button on assignment, so a view of another class with this
      // id fails with ClassCastException.
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_game_price;
      RecyclerView rvGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePrice == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityStarlineGamesBinding((LinearLayout) rootView, btnHistory, progress,
          recyclerView, rvGamePrice, swipeRefreshLayout, toolbar, tvMsg);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnHistory".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified form, such as
    // com.brinomex.games:id/rv_game_price when that list is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
