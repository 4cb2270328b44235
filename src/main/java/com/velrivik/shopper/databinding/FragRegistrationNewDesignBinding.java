/*
 * Holds a view tree rooted in a CoordinatorLayout and exposes thirteen descendants as public
 * non-null fields: one Button, three EditTexts, one ImageView, one LinearLayout, two nested
 * ConstraintLayouts and five TextViews. The inflate overloads build the tree from
 * frag_registration_new_design and pass its root to bind. bind checks every ID in a fixed order
 * and either constructs the holder or throws, naming the first ID it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragRegistrationNewDesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutLoginText;

  @NonNull
  public final LinearLayout mobileNumberContainer;

  @NonNull
  public final TextView textForgot;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView tvDialingCode;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so a holder only comes from bind once all thirteen lookups succeed; arguments are
   * positional and must stay in the same order as bind passes them.
   */
  private FragRegistrationNewDesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSignup, @NonNull ConstraintLayout constraintMain,
      @NonNull EditText editPassword, @NonNull EditText editUser, @NonNull EditText etMobileNumber,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutLoginText,
      @NonNull LinearLayout mobileNumberContainer, @NonNull TextView textForgot,
      @NonNull TextView textLogin, @NonNull TextView tvDialingCode, @NonNull TextView tvForgot,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.constraintMain = constraintMain;
    this.editPassword = editPassword;
    this.editUser = editUser;
    this.etMobileNumber = etMobileNumber;
    this.ivIcon = ivIcon;
    this.layoutLoginText = layoutLoginText;
    this.mobileNumberContainer = mobileNumberContainer;
    this.textForgot = textForgot;
    this.textLogin = textLogin;
    this.tvDialingCode = tvDialingCode;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
  }

  /**
   * Returns the root as a CoordinatorLayout, which narrows the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and attaching is left to addView below.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.frag_registration_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegistrationNewDesignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnSignup;
      Button btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = rootView.findViewById(id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUser;
      EditText editUser = rootView.findViewById(id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // Unlike the others, this ID comes from an R class in another package, so the lookup matches
      // only if the layout element carries that same ID value; if it does not, the error names
      // that package's resource.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutLoginText;
      ConstraintLayout layoutLoginText = rootView.findViewById(id);
      if (layoutLoginText == null) {
        break missingId;
      }

      id = R.id.mobileNumberContainer;
      LinearLayout mobileNumberContainer = rootView.findViewById(id);
      if (mobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.textForgot;
      TextView textForgot = rootView.findViewById(id);
      if (textForgot == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = rootView.findViewById(id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.tvDialingCode;
      TextView tvDialingCode = rootView.findViewById(id);
      if (tvDialingCode == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type fails here with
      // a ClassCastException, even after every child was found.
      return new FragRegistrationNewDesignBinding((CoordinatorLayout) rootView, btnSignup,
          constraintMain, editPassword, editUser, etMobileNumber, ivIcon, layoutLoginText,
          mobileNumberContainer, textForgot, textLogin, tvDialingCode, tvForgot, tvLogin);
    }
    // id holds the ID whose lookup returned null. For example, if btnSignup, constraintMain and
    // editPassword are found but editUser is not, the message names editUser and no later ID is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
