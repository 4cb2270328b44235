/*
 * Binds the views of the eg_activity_otp layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the tree from the resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required view by id in order, building a nested binding for the
 * included logo layout along the way. It either returns the full binding or throws naming the
 * first id it could not find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.mukesh.OtpView;

/**
 * Binding for eg_activity_otp. layoutIxtatroBySmiles is a nested binding for an included layout,
 * not a plain view.
 */
public final class EgActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EgLayoutLogoIxtatroBySmilesBinding layoutIxtatroBySmiles;

  @NonNull
  public final ConstraintLayout llLaunchChatHolder;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLaunchLiveChat;

  @NonNull
  public final TextView tvLaunchLiveChat2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendIn;

  @NonNull
  public final TextView txtEnterOTP;

  /**
   * Parameters follow the field declaration order, with the nested binding passed where the
   * included view sits.
   */
  private EgActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull EgLayoutLogoIxtatroBySmilesBinding layoutIxtatroBySmiles,
      @NonNull ConstraintLayout llLaunchChatHolder, @NonNull OtpView otpView,
      @NonNull TextView tvError, @NonNull TextView tvLaunchLiveChat,
      @NonNull TextView tvLaunchLiveChat2, @NonNull TextView tvNumber,
      @NonNull TextView tvResendCode, @NonNull TextView tvResendIn, @NonNull TextView txtEnterOTP) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.layoutIxtatroBySmiles = layoutIxtatroBySmiles;
    this.llLaunchChatHolder = llLaunchChatHolder;
    this.otpView = otpView;
    this.tvError = tvError;
    this.tvLaunchLiveChat = tvLaunchLiveChat;
    this.tvLaunchLiveChat2 = tvLaunchLiveChat2;
    this.tvNumber = tvNumber;
    this.tvResendCode = tvResendCode;
    this.tvResendIn = tvResendIn;
    this.txtEnterOTP = txtEnterOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the inflater uses the parent only for layout
    // params and returns the layout's own root for bind; attaching happens in the next step.
    View root = inflater.inflate(R.layout.eg_activity_otp, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here, skipping the return and reaching the throw with id set to the
    // failed lookup's id. For example, a missing otpView reports the otpView id even if later
    // views are also missing.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The include is found by the id layout_ixtatro_by_smiles, not by the camelCase field name.
      // Renaming that id in the layout breaks this lookup.
      id = R.id.layout_ixtatro_by_smiles;
      // Looked up as a plain View because only the include's root is needed at this point; that
      // root is then handed to the nested binding's bind.
      View layoutIxtatroBySmiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIxtatroBySmiles == null) {
        break missingId;
      }
      // If the nested bind throws, it does so before any of the lookups below run.
      EgLayoutLogoIxtatroBySmilesBinding binding_layoutIxtatroBySmiles = EgLayoutLogoIxtatroBySmilesBinding.bind(layoutIxtatroBySmiles);

      id = R.id.llLaunchChatHolder;
      ConstraintLayout llLaunchChatHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLaunchChatHolder == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat;
      TextView tvLaunchLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchLiveChat == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat2;
      TextView tvLaunchLiveChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchLiveChat2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvResendIn;
      TextView tvResendIn = ViewBindings.findChildViewById(rootView, id);
      if (tvResendIn == null) {
        break missingId;
      }

      id = R.id.txtEnterOTP;
      TextView txtEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterOTP == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new EgActivityOtpBinding((LinearLayout) rootView, btnBack, headerLayout, imgBack,
          binding_layoutIxtatroBySmiles, llLaunchChatHolder, otpView, tvError, tvLaunchLiveChat,
          tvLaunchLiveChat2, tvNumber, tvResendCode, tvResendIn, txtEnterOTP);
    }
    // Resolves the numeric id to its package:type/entry name, so a missing tvError gives a message
    // ending in id/tvError rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
