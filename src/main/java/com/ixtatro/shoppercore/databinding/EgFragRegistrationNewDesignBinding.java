/*
 * Wraps the registration layout's view tree so its views can be reached as typed final fields.
 * Both inflate overloads build the tree and then go through bind. bind looks up every required
 * child by id and hands the results to the private constructor. If any lookup comes back null,
 * bind throws instead of returning a partly filled object.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragRegistrationNewDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout the root must
   * be.
   */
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

  private EgFragRegistrationNewDesignBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The view tree belongs to whoever attached or holds this root; this object only keeps a
    // reference to it.
    return rootView;
  }

  @NonNull
  public static EgFragRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The inflater then has no parent to build layout params
    // from, so the root is returned without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.eg_frag_registration_new_design, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, since the parent is
      // dereferenced here.
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups see the same tree whether or not the view
    // was added to a parent.
    return bind(root);
  }

  @NonNull
  public static EgFragRegistrationNewDesignBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSignup;
      // findChildViewById searches the subtree under rootView. The id variable is set before each
      // lookup so the error path knows which view failed.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUser;
      EditText editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutLoginText;
      ConstraintLayout layoutLoginText = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginText == null) {
        break missingId;
      }

      id = R.id.mobileNumberContainer;
      LinearLayout mobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.textForgot;
      TextView textForgot = ViewBindings.findChildViewById(rootView, id);
      if (textForgot == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.tvDialingCode;
      TextView tvDialingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialingCode == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type fails here with
      // a ClassCastException.
      return new EgFragRegistrationNewDesignBinding((CoordinatorLayout) rootView, btnSignup,
          constraintMain, editPassword, editUser, etMobileNumber, ivIcon, layoutLoginText,
          mobileNumberContainer, textForgot, textLogin, tvDialingCode, tvForgot, tvLogin);
    }
    // Reached only through a break, so id still holds the view that was not found. For example, if
    // editUser is absent, the first three lookups succeed, id is left as R.id.editUser, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
