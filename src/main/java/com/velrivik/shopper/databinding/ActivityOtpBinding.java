/*
 * Gives typed access to the views of the activity_otp layout, including an OtpView and several
 * TextViews, under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves all twelve child views by id in declaration order and throws a NullPointerException
 * with the resource name of the first one it cannot find. Only when every lookup succeeds does it
 * cast the root and construct the binding. The fields are final and are set once by the private
 * constructor.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.mukesh.OtpView;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout only after every lookup succeeds, so a missing child is reported
   * before a wrong root type would surface as a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout llLaunchChatHolder;

  @NonNull
  public final ImageView logoIvLoginFragment;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView titleLoginAct;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLaunchLiveChat;

  @NonNull
  public final TextView tvLaunchLiveChat2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Private, so instances come only from bind, whose checks guarantee that each argument is
   * non-null.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout llLaunchChatHolder, @NonNull ImageView logoIvLoginFragment,
      @NonNull OtpView otpView, @NonNull TextView titleLoginAct, @NonNull TextView tvError,
      @NonNull TextView tvLaunchLiveChat, @NonNull TextView tvLaunchLiveChat2,
      @NonNull TextView tvNumber, @NonNull TextView tvResend, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.llLaunchChatHolder = llLaunchChatHolder;
    this.logoIvLoginFragment = logoIvLoginFragment;
    this.otpView = otpView;
    this.titleLoginAct = titleLoginAct;
    this.tvError = tvError;
    this.tvLaunchLiveChat = tvLaunchLiveChat;
    this.tvLaunchLiveChat2 = tvLaunchLiveChat2;
    this.tvNumber = tvNumber;
    this.tvResend = tvResend;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters are not resolved and the returned tree
   * is detached.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done below so that
    // root is always the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block carries the id of the view
    // that was not found. When several views are missing, only the earliest in this order is
    // named; for example, with both imgBack and tvResend absent, the message names imgBack.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llLaunchChatHolder;
      ConstraintLayout llLaunchChatHolder = rootView.findViewById(R.id.llLaunchChatHolder);
      if (llLaunchChatHolder == null) {
        break missingId;
      }

      // The field name is the camel-case form of the resource name logo_iv_login_fragment; both
      // the lookup and any error message use the resource name.
      id = R.id.logo_iv_login_fragment;
      ImageView logoIvLoginFragment = rootView.findViewById(R.id.logo_iv_login_fragment);
      if (logoIvLoginFragment == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = rootView.findViewById(R.id.otpView);
      if (otpView == null) {
        break missingId;
      }

      // Same mapping as above: title_login_act becomes titleLoginAct.
      id = R.id.title_login_act;
      TextView titleLoginAct = rootView.findViewById(R.id.title_login_act);
      if (titleLoginAct == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat;
      TextView tvLaunchLiveChat = rootView.findViewById(R.id.tvLaunchLiveChat);
      if (tvLaunchLiveChat == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat2;
      TextView tvLaunchLiveChat2 = rootView.findViewById(R.id.tvLaunchLiveChat2);
      if (tvLaunchLiveChat2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(R.id.tvResend);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(R.id.tvResendCode);
      if (tvResendCode == null) {
        break missingId;
      }

      return new ActivityOtpBinding((LinearLayout) rootView, headerLayout, imgBack,
          llLaunchChatHolder, logoIvLoginFragment, otpView, titleLoginAct, tvError,
          tvLaunchLiveChat, tvLaunchLiveChat2, tvNumber, tvResend, tvResendCode);
    }
    // Converts the recorded numeric id to its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
