/*
 * Gives typed access to the activity_welcom layout under a ConstraintLayout root, including a
 * Button, a clickable LinearLayout and several TextViews. Either inflate overload builds the tree
 * and hands its root to bind. bind looks up nine child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The content field is not looked up;
 * bind takes it from the root itself. So that field and getRoot return the same object.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDetectLocation;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnSelectLocation;

  /**
   * Same object as rootView; taken by casting the root, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView logoIvMainAct;

  @NonNull
  public final TextView tvALreadyHaveAccount;

  @NonNull
  public final TextView tvDetectLocation;

  @NonNull
  public final TextView tvLocationRequired;

  @NonNull
  public final TextView tvNewToIxtatro;

  @NonNull
  public final TextView tvOr;

  /**
   * Private so that only bind, after all its null checks, can construct an instance.
   */
  private ActivityWelcomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDetectLocation, @NonNull TextView btnLogin,
      @NonNull Button btnSelectLocation, @NonNull ConstraintLayout content,
      @NonNull ImageView logoIvMainAct, @NonNull TextView tvALreadyHaveAccount,
      @NonNull TextView tvDetectLocation, @NonNull TextView tvLocationRequired,
      @NonNull TextView tvNewToIxtatro, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnDetectLocation = btnDetectLocation;
    this.btnLogin = btnLogin;
    this.btnSelectLocation = btnSelectLocation;
    this.content = content;
    this.logoIvMainAct = logoIvMainAct;
    this.tvALreadyHaveAccount = tvALreadyHaveAccount;
    this.tvDetectLocation = tvDetectLocation;
    this.tvLocationRequired = tvLocationRequired;
    this.tvNewToIxtatro = tvNewToIxtatro;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so that bind receives the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up; on a break it still holds that id, so only the
    // first missing view in this order is reported. For example, if btnLogin and tvOr are both
    // absent, the message names btnLogin.
    missingId: {
      id = R.id.btnDetectLocation;
      LinearLayout btnDetectLocation = rootView.findViewById(R.id.btnDetectLocation);
      if (btnDetectLocation == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      Button btnSelectLocation = rootView.findViewById(R.id.btnSelectLocation);
      if (btnSelectLocation == null) {
        break missingId;
      }

      // No id is recorded for this step, since the root cannot be missing; a root of another type
      // throws ClassCastException here, before the later lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The resource name logo_iv_main_act maps to the field logoIvMainAct, and any error reports
      // the resource name.
      id = R.id.logo_iv_main_act;
      ImageView logoIvMainAct = rootView.findViewById(R.id.logo_iv_main_act);
      if (logoIvMainAct == null) {
        break missingId;
      }

      id = R.id.tvALreadyHaveAccount;
      TextView tvALreadyHaveAccount = rootView.findViewById(R.id.tvALreadyHaveAccount);
      if (tvALreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvDetectLocation;
      TextView tvDetectLocation = rootView.findViewById(R.id.tvDetectLocation);
      if (tvDetectLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationRequired;
      TextView tvLocationRequired = rootView.findViewById(R.id.tvLocationRequired);
      if (tvLocationRequired == null) {
        break missingId;
      }

      id = R.id.tvNewToIxtatro;
      TextView tvNewToIxtatro = rootView.findViewById(R.id.tvNewToIxtatro);
      if (tvNewToIxtatro == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(R.id.tvOr);
      if (tvOr == null) {
        break missingId;
      }

      return new ActivityWelcomBinding((ConstraintLayout) rootView, btnDetectLocation, btnLogin,
          btnSelectLocation, content, logoIvMainAct, tvALreadyHaveAccount, tvDetectLocation,
          tvLocationRequired, tvNewToIxtatro, tvOr);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
