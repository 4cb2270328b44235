/*
 * Binds the login form layout under a ConstraintLayout root: the login button, the user and
 * password fields, their error and label texts, an explore group with its prompt, a
 * forgot-password text and an image toggle. The inflate overloads build the view tree and always
 * go through bind. bind looks up the thirteen views one at a time in a fixed order. It returns a
 * binding holding all of them, or throws at the first id it does not find. The fields are final
 * and set once, so a binding always reflects the view tree it was created from.
 */
package com.velrivik.shopper.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView chooseLocationButton;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final EditText etPasswordLogin;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group exploreGroup;

  @NonNull
  public final TextView explorePrompt;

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

  /**
   * The argument order must match the order of the call at the end of bind, because several
   * parameters share the same type and a swap would compile without error.
   */
  private LayoutLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView chooseLocationButton, @NonNull EditText editUser,
      @NonNull EditText etPasswordLogin, @NonNull Group exploreGroup,
      @NonNull TextView explorePrompt, @NonNull RelativeLayout passwordLayout,
      @NonNull TextView tvEmailError, @NonNull TextView tvEnterEmail, @NonNull TextView tvForgot,
      @NonNull TextView tvPasswordError, @NonNull TextView tvWelcome,
      @NonNull AppCompatImageView visibleToggle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chooseLocationButton = chooseLocationButton;
    this.editUser = editUser;
    this.etPasswordLogin = etPasswordLogin;
    this.exploreGroup = exploreGroup;
    this.explorePrompt = explorePrompt;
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
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the login layout itself. Passing true
    // would make inflate return the parent, which bind cannot cast to a ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each check records its id before calling findViewById. A break therefore always leaves the
    // failing id in id for the message below.
    missingId: {
      // Views are checked in the same order as the fields. If several are missing, only the first
      // one in this order is reported.
      id = 2131362027;
      Button btnLogin = rootView.findViewById(2131362027);
      if (btnLogin == null) {
        break missingId;
      }

      id = androidx.room.R.id.chronometer;
      TextView chooseLocationButton = rootView.findViewById(androidx.room.R.id.chronometer);
      if (chooseLocationButton == null) {
        break missingId;
      }

      id = 2131362307;
      EditText editUser = rootView.findViewById(2131362307);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      EditText etPasswordLogin = rootView.findViewById(R.id.etPasswordLogin);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = 2131362387;
      Group exploreGroup = rootView.findViewById(2131362387);
      if (exploreGroup == null) {
        break missingId;
      }

      id = R.id.explorePrompt;
      TextView explorePrompt = rootView.findViewById(R.id.explorePrompt);
      if (explorePrompt == null) {
        break missingId;
      }

      // passwordLayout is found directly under the root through findViewById, which searches the
      // whole subtree, so nesting does not affect the lookup.
      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = rootView.findViewById(R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131363936;
      TextView tvEmailError = rootView.findViewById(2131363936);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = rootView.findViewById(R.id.tvEnterEmail);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = rootView.findViewById(R.id.tvForgot);
      if (tvForgot == null) {
        break missingId;
      }

      id = 2131364052;
      TextView tvPasswordError = rootView.findViewById(2131364052);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(R.id.tvWelcome);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.visibleToggle;
      AppCompatImageView visibleToggle = rootView.findViewById(R.id.visibleToggle);
      if (visibleToggle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutLoginViewBinding((ConstraintLayout) rootView, btnLogin, chooseLocationButton,
          editUser, etPasswordLogin, exploreGroup, explorePrompt, passwordLayout, tvEmailError,
          tvEnterEmail, tvForgot, tvPasswordError, tvWelcome, visibleToggle);
    }
    // getResourceName resolves the id recorded by the last failing check, giving a readable name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not returning null, so callers never receive a binding that has
    // any of its fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
