package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

/**
 * Binding for fragment_cycle_patti: two rows of digits, the selected cycle, the amount and an
 * add button.
 */
public final class FragmentCyclePattiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RecyclerView rvFirstNumbers;

  @NonNull
  public final RecyclerView rvSecondNumbers;

  @NonNull
  public final TextView tvSelectedCycle;

  private FragmentCyclePattiBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull RecyclerView rvFirstNumbers,
      @NonNull RecyclerView rvSecondNumbers, @NonNull TextView tvSelectedCycle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.rvFirstNumbers = rvFirstNumbers;
    this.rvSecondNumbers = rvSecondNumbers;
    this.tvSelectedCycle = tvSelectedCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyclePattiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyclePattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cycle_patti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyclePattiBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rvFirstNumbers;
      RecyclerView rvFirstNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstNumbers == null) {
        break missingId;
      }

      id = R.id.rvSecondNumbers;
      RecyclerView rvSecondNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondNumbers == null) {
        break missingId;
      }

      id = R.id.tvSelectedCycle;
      TextView tvSelectedCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCyclePattiBinding((LinearLayout) rootView, btnAdd, etAmount,
          rvFirstNumbers, rvSecondNumbers, tvSelectedCycle);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnAdd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
