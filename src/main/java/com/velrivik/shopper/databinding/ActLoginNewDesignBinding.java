/*
 * Turns the act_login_new_design layout into a typed set of views for a login screen. The screen
 * has a header, a switch area, text prompts and a FrameLayout that acts as the host for other
 * content. inflate builds the tree and hands the root to bind. bind looks up the nine required
 * children in a fixed order and creates the holder only when all are found. Otherwise it throws,
 * naming the first absent id. The root must be a ConstraintLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActLoginNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIvLoginAct;

  /**
   * Empty host view found under fragment_container. Other code can place content into it. The
   * binding only keeps the reference.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final ImageView logoIvLoginFragment;

  @NonNull
  public final TextView titleLoginAct;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvNewToIxtatro;

  private ActLoginNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIvLoginAct, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutSwitch, @NonNull ImageView logoIvLoginFragment,
      @NonNull TextView titleLoginAct, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvNewToIxtatro) {
    this.rootView = rootView;
    this.backgroundIvLoginAct = backgroundIvLoginAct;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.layoutSwitch = layoutSwitch;
    this.logoIvLoginFragment = logoIvLoginFragment;
    this.titleLoginAct = titleLoginAct;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvNewToIxtatro = tvNewToIxtatro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Root layout parameters that depend on a parent
    // are therefore not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the ConstraintLayout root is what gets bound. When
    // attachToParent is true, the view is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.act_login_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block. The lookup order decides what
    // gets reported: if imgBack and tvAlreadyHaveAccount are both missing, imgBack is named.
    missingId: {
      ImageView backgroundIvLoginAct = rootView.findViewById(R.id.background_iv_login_act);
      if (backgroundIvLoginAct == null) {
        id = R.id.background_iv_login_act;
        break missingId;
      }
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }
      ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        id = R.id.headerLayout;
        break missingId;
      }
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }
      ConstraintLayout layoutSwitch = rootView.findViewById(R.id.layoutSwitch);
      if (layoutSwitch == null) {
        id = R.id.layoutSwitch;
        break missingId;
      }
      ImageView logoIvLoginFragment = rootView.findViewById(R.id.logo_iv_login_fragment);
      if (logoIvLoginFragment == null) {
        id = R.id.logo_iv_login_fragment;
        break missingId;
      }
      TextView titleLoginAct = rootView.findViewById(R.id.title_login_act);
      if (titleLoginAct == null) {
        id = R.id.title_login_act;
        break missingId;
      }
      TextView tvAlreadyHaveAccount = rootView.findViewById(R.id.tvAlreadyHaveAccount);
      if (tvAlreadyHaveAccount == null) {
        id = R.id.tvAlreadyHaveAccount;
        break missingId;
      }
      TextView tvNewToIxtatro = rootView.findViewById(R.id.tvNewToIxtatro);
      if (tvNewToIxtatro == null) {
        id = R.id.tvNewToIxtatro;
        break missingId;
      }
      // The root is cast only after every child is found. A non-ConstraintLayout root then throws
      // ClassCastException rather than the missing-view exception.
      return new ActLoginNewDesignBinding((ConstraintLayout) rootView, backgroundIvLoginAct,
          fragmentContainer, headerLayout, imgBack, layoutSwitch, logoIvLoginFragment,
          titleLoginAct, tvAlreadyHaveAccount, tvNewToIxtatro);
    }
    // Turns the failing integer id into its full resource name for the message, for example
    // package:id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
