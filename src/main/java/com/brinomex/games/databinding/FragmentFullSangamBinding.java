/*
 * Wraps the fragment_full_sangam layout in a typed binding exposing an add button, amount,
 * open-panel and close-panel fields and a row reused under the id viewHalfSangamA. inflate creates
 * the views from the layout resource, optionally adds them to a parent, and then calls bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

public final class FragmentFullSangamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etClosePanel;

  @NonNull
  public final EditText etOpenPanel;

  @NonNull
  public final LinearLayout viewHalfSangamA;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * been found.
   */
  private FragmentFullSangamBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull EditText etClosePanel,
      @NonNull EditText etOpenPanel, @NonNull LinearLayout viewHalfSangamA) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.etClosePanel = etClosePanel;
    this.etOpenPanel = etOpenPanel;
    this.viewHalfSangamA = viewHalfSangamA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullSangamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so this returns the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_full_sangam, parent, false);
    // When attaching, the root is added with the layout parameters the inflater generated from
    // parent. With attachToParent false, the caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullSangamBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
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

      id = R.id.etClosePanel;
      EditText etClosePanel = ViewBindings.findChildViewById(rootView, id);
      if (etClosePanel == null) {
        break missingId;
      }

      // etClosePanel is checked before etOpenPanel, so if both are missing the error names
      // etClosePanel.
      id = R.id.etOpenPanel;
      EditText etOpenPanel = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPanel == null) {
        break missingId;
      }

      id = R.id.viewHalfSangamA;
      LinearLayout viewHalfSangamA = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfSangamA == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentFullSangamBinding((LinearLayout) rootView, btnAdd, etAmount, etClosePanel,
          etOpenPanel, viewHalfSangamA);
    }
    // id still holds the failed lookup. For example, if only viewHalfSangamA is absent, four finds
    // succeed and the message names the viewHalfSangamA resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
