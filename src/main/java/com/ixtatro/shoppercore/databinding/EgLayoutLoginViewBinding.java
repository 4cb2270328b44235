/*
 * Gives typed access to the login form of eg_layout_login_view: user and password fields, the
 * login button, the forgot-password and welcome texts, two error labels and the visibility toggle
 * image. Callers inflate through either inflate overload or hand an existing tree to bind; all
 * paths end in bind, which looks up the ten child views in declaration order and builds the
 * binding only if every one exists. The root ConstraintLayout is returned by getRoot and is not
 * itself a public field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutLoginViewBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the passed view to ConstraintLayout, so binding a tree
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final AppCompatImageView visibleToggle;

  private EgLayoutLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editUser, @NonNull EditText etPasswordLogin,
      @NonNull RelativeLayout passwordLayout, @NonNull TextView tvEmailError,
      @NonNull TextView tvEnterEmail, @NonNull TextView tvForgot,
      @NonNull TextView tvPasswordError, @NonNull TextView tvWelcome,
      @NonNull AppCompatImageView visibleToggle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editUser = editUser;
    this.etPasswordLogin = etPasswordLogin;
    this.passwordLayout = passwordLayout;
    this.tvEmailError = tvEmailError;
    this.tvEnterEmail = tvEnterEmail;
    this.tvForgot = tvForgot;
    this.tvPasswordError = tvPasswordError;
    this.tvWelcome = tvWelcome;
    this.visibleToggle = visibleToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach the root themselves; with a null parent the
    // root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false even when attachToParent is true, so inflate returns the
    // layout's own root for bind; parent is still passed so layout params are generated for that
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLoginViewBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a lookup returns null the
    // break leaves it naming that view for the error below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the descendants of rootView; a view of the wrong class under a
      // matching id fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editUser;
      EditText editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      EditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.visibleToggle;
      AppCompatImageView visibleToggle = ViewBindings.findChildViewById(rootView, id);
      if (visibleToggle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every public field of the result is
      // non-null.
      return new EgLayoutLoginViewBinding((ConstraintLayout) rootView, btnLogin, editUser,
          etPasswordLogin, passwordLayout, tvEmailError, tvEnterEmail, tvForgot, tvPasswordError,
          tvWelcome, visibleToggle);
    }
    // Turns the failing id into its full resource name, e.g. a layout lacking visibleToggle
    // produces a message ending in id/visibleToggle; the exception is a NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
