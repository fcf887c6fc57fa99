/*
 * Binds the activity_signup layout to typed fields. inflate creates the view tree detached and
 * passes the root to bind, which finds seven required children by id. bind builds the binding, or
 * throws with the resource name of the first child missing. Besides the two text fields, the
 * binding holds two Spinners and a RadioGroup whose selections are read by its user. It also holds
 * btnSignUp and btnSubmit, two separate Buttons with separate ids. The fields are final and set
 * once in the private constructor, so a binding exists only after every lookup succeeded.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;

/**
 * Binding for activity_signup. radioGroupGender holds radioMale and radioFemale, which the
 * activity compares by id and so are not bound.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * The group is bound rather than its buttons. Its getCheckedRadioButtonId returns -1 while
   * neither button is checked.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final Spinner spCities;

  @NonNull
  public final Spinner spStates;

  /**
   * Private and reached only from bind, whose null checks ensure none of the seven views passed in
   * is null.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp,
      @NonNull Button btnSubmit, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull RadioGroup radioGroupGender, @NonNull Spinner spCities, @NonNull Spinner spStates) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etName = etName;
    this.radioGroupGender = radioGroupGender;
    this.spCities = spCities;
    this.spStates = spStates;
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
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven ids in a fixed order, from btnSignUp to spStates. If both spinners were absent,
   * the message would name only spCities, because it is looked up first.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.spCities;
      Spinner spCities = ViewBindings.findChildViewById(rootView, id);
      if (spCities == null) {
        break missingId;
      }

      id = R.id.spStates;
      Spinner spStates = ViewBindings.findChildViewById(rootView, id);
      if (spStates == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySignupBinding((LinearLayout) rootView, btnSignUp, btnSubmit, etMobile,
          etName, radioGroupGender, spCities, spStates);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnSignUp".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an unchecked NullPointerException carrying the full resource name,
    // rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
