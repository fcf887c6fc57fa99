/*
 * Binds the activity_game_rates layout to typed fields. inflate creates the view tree detached and
 * hands the root to bind, which finds each of the five required children by id. bind then either
 * returns the binding or throws with the resource name of the first missing one. The binding holds
 * the list, an animation, a loading indicator and a message view side by side, and leaves their
 * visibility to its user. The fields are final and set only by the private constructor.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_game_rates: the list of rates, with a spinner and an empty message.
 */
public final class ActivityGameRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AVLoadingIndicatorView progress;

  /**
   * Looked up under the id recycler_view, with an underscore, not under the field's own name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  private ActivityGameRatesBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AVLoadingIndicatorView progress,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false, the only
   * combination where a null parent is allowed.
   */
  @NonNull
  public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order lottieAnimationView, progress, recycler_view, toolbar, tvMsg. When
   * several views are absent, the exception names only the earliest.
   */
  @NonNull
  public static ActivityGameRatesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      // Reached only after all five lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGameRatesBinding((LinearLayout) rootView, lottieAnimationView, progress,
          recyclerView, toolbar, tvMsg);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/lottieAnimationView".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException carrying the full resource name,
    // so the public fields can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
