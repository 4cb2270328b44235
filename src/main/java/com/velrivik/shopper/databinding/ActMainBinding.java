/*
 * Turns the act_main layout into typed references for an entry screen. The screen has three
 * buttons, a logo, two text views and three divider views. inflate builds the tree and passes the
 * root to bind. bind fetches each required id in a fixed order, and the first one missing ends the
 * lookup with an exception. The root must be a ConstraintLayout. No view is optional, so a layout
 * variant that lacks any of these ids cannot be bound.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindStore;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ImageView logoIvMainAct;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * The three divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFindStore,
      @NonNull Button btnLogin, @NonNull Button btnSignup, @NonNull ImageView logoIvMainAct,
      @NonNull TextView tvOr, @NonNull TextView tvPrivacyPolicy, @NonNull View viewDivider,
      @NonNull View viewDividerLeft, @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.btnFindStore = btnFindStore;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.logoIvMainAct = logoIvMainAct;
    this.tvOr = tvOr;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.viewDivider = viewDivider;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view unattached, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent depends on attachToRoot being false. addView
    // then attaches it only on request, with a non-null parent required.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With btnLogin and tvOr both missing, the error names
    // btnLogin because it comes first.
    missingId: {
      Button btnFindStore = rootView.findViewById(R.id.btnFindStore);
      if (btnFindStore == null) {
        id = R.id.btnFindStore;
        break missingId;
      }
      Button btnLogin = rootView.findViewById(R.id.btnLogin);
      if (btnLogin == null) {
        id = R.id.btnLogin;
        break missingId;
      }
      Button btnSignup = rootView.findViewById(R.id.btnSignup);
      if (btnSignup == null) {
        id = R.id.btnSignup;
        break missingId;
      }
      ImageView logoIvMainAct = rootView.findViewById(R.id.logo_iv_main_act);
      if (logoIvMainAct == null) {
        id = R.id.logo_iv_main_act;
        break missingId;
      }
      TextView tvOr = rootView.findViewById(R.id.tvOr);
      if (tvOr == null) {
        id = R.id.tvOr;
        break missingId;
      }
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tvPrivacyPolicy);
      if (tvPrivacyPolicy == null) {
        id = R.id.tvPrivacyPolicy;
        break missingId;
      }
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }
      View viewDividerLeft = rootView.findViewById(R.id.viewDividerLeft);
      if (viewDividerLeft == null) {
        id = R.id.viewDividerLeft;
        break missingId;
      }
      View viewDividerRight = rootView.findViewById(R.id.viewDividerRight);
      if (viewDividerRight == null) {
        id = R.id.viewDividerRight;
        break missingId;
      }
      // The cast to ConstraintLayout happens only after all nine lookups pass. A root of another
      // type throws ClassCastException here.
      return new ActMainBinding((ConstraintLayout) rootView, btnFindStore, btnLogin, btnSignup,
          logoIvMainAct, tvOr, tvPrivacyPolicy, viewDivider, viewDividerLeft, viewDividerRight);
    }
    // Turns the failing id into its full resource name, so the message reads like "Missing
    // required view with ID: package:id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
