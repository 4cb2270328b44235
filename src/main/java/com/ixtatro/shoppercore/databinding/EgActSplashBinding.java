/*
 * Binds the eg_act_splash layout: a ConstraintLayout root holding a Lottie animation view, a radio
 * group with three radio buttons, and three text views for retry, an error message and a version.
 * inflate inflates the layout and passes the root to bind. bind finds all eight children by id in
 * a fixed order and returns a holder only when every one exists; otherwise it throws naming the
 * first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

public final class EgActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RadioButton rbtnAdmin;

  @NonNull
  public final RadioButton rbtnProd;

  @NonNull
  public final RadioButton rbtnStage;

  /**
   * Held apart from the three buttons: the binding finds each of them by id across the whole
   * layout and does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSomethingWentWrong;

  @NonNull
  public final TextView tvVersion;

  private EgActSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull RadioButton rbtnAdmin,
      @NonNull RadioButton rbtnProd, @NonNull RadioButton rbtnStage,
      @NonNull RadioGroup rgLoginType, @NonNull TextView tvRetry,
      @NonNull TextView tvSomethingWentWrong, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.rbtnAdmin = rbtnAdmin;
    this.rbtnProd = rbtnProd;
    this.rbtnStage = rbtnStage;
    this.rgLoginType = rgLoginType;
    this.tvRetry = tvRetry;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only uses the parent for layout params. Attaching, when
    // asked, is the addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.eg_act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActSplashBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it names the view that was not found.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks to the code after it
    // instead of repeating the throw.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rbtnAdmin;
      RadioButton rbtnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAdmin == null) {
        break missingId;
      }

      id = R.id.rbtnProd;
      RadioButton rbtnProd = ViewBindings.findChildViewById(rootView, id);
      if (rbtnProd == null) {
        break missingId;
      }

      id = R.id.rbtnStage;
      RadioButton rbtnStage = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStage == null) {
        break missingId;
      }

      id = R.id.rgLoginType;
      RadioGroup rgLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginType == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new EgActSplashBinding((ConstraintLayout) rootView, lottieView, rbtnAdmin, rbtnProd,
          rbtnStage, rgLoginType, tvRetry, tvSomethingWentWrong, tvVersion);
    }
    // getResourceName gives the package:type/entry name of the missing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
