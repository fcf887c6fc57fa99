/*
 * Binds the fragment_family_patti layout to a typed object holding its add button, amount and
 * panel fields and a fixed-amount-mode row. inflate builds the tree from the layout resource and
 * passes its root to bind. bind fetches the four required children in order and either returns the
 * binding or throws for the first id that is absent.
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

public final class FragmentFamilyPattiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPanel;

  @NonNull
  public final LinearLayout viewFixAmtMode;

  /**
   * Reachable only from bind, which ensures that none of the four views passed here is null.
   */
  private FragmentFamilyPattiBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAmount, @NonNull EditText etPanel,
      @NonNull LinearLayout viewFixAmtMode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.etPanel = etPanel;
    this.viewFixAmtMode = viewFixAmtMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyPattiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyPattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, not parent; bind and
    // getRoot both rely on that root.
    View root = inflater.inflate(R.layout.fragment_family_patti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyPattiBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block. The label and the String missingId
    // below share a name without clashing, because Java keeps labels and variables in separate
    // namespaces.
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

      id = R.id.etPanel;
      EditText etPanel = ViewBindings.findChildViewById(rootView, id);
      if (etPanel == null) {
        break missingId;
      }

      id = R.id.viewFixAmtMode;
      LinearLayout viewFixAmtMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFixAmtMode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Otherwise it throws
      // ClassCastException, even though all four lookups passed.
      return new FragmentFamilyPattiBinding((LinearLayout) rootView, btnAdd, etAmount, etPanel,
          viewFixAmtMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
