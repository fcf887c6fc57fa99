/*
 * Binds the activity_result_history layout to typed fields. inflate creates the view tree without
 * attaching it and passes the root to bind. bind finds the loading indicator, the list, the
 * toolbar, the date text and the message text by id, then builds the binding or throws, naming the
 * first id not found. The binding only holds references; showing or hiding the indicator, list and
 * message is left to its user. The fields are final and set once by the private constructor.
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

import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_result_history: a date that opens a picker, above the results list.
 */
public final class ActivityResultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView progress;

  /**
   * Found under the id recycler_view, the same id the game-rates binding looks up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvDate and tvMsg are both plain TextViews with distinct ids, so the field type alone does not
   * tell them apart.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  private ActivityResultHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and without attaching, so the caller decides
   * where the root goes.
   */
  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks progress, recycler_view, toolbar, tvDate and tvMsg in that order. When more than one is
   * absent, only the first is reported.
   */
  @NonNull
  public static ActivityResultHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityResultHistoryBinding((LinearLayout) rootView, progress, recyclerView,
          toolbar, tvDate, tvMsg);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception carrying the resource name, so a binding with a null
    // field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
