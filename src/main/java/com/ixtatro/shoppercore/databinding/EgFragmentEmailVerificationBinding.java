/*
 * Exposes the email verification layout's views as typed final fields, including an OtpView for
 * code entry, a countdown text, and resend and error texts. The static overloads inflate that
 * layout or bind an existing view to it. The overloads without a component use the default
 * component and forward to the component-taking overloads, which call ViewDataBinding.
 * ViewDataBinding supplies the concrete binding, which passes the located views to the
 * constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.mukesh.OtpView;

/**
 * All twelve view fields are assigned once in the constructor and stay fixed for the binding's
 * lifetime.
 */
public abstract class EgFragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCheckJunk;

  @NonNull
  public final TextView tvCountDownTimer;

  @NonNull
  public final TextView tvDidYouGotTheEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it should
   * track, and the views arrive already cast to the listed types.
   */
  public EgFragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ImageView ivEmailIcon, OtpView otpView,
      ScrollView scrollView, TextView tvCheckJunk, TextView tvCountDownTimer,
      TextView tvDidYouGotTheEmail, TextView tvEmail, TextView tvEmailSent,
      TextView tvErrorMessage, TextView tvResendCode, TextView tvResendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivEmailIcon = ivEmailIcon;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.tvCheckJunk = tvCheckJunk;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvDidYouGotTheEmail = tvDidYouGotTheEmail;
    this.tvEmail = tvEmail;
    this.tvEmailSent = tvEmailSent;
    this.tvErrorMessage = tvErrorMessage;
    this.tvResendCode = tvResendCode;
    this.tvResendTitle = tvResendTitle;
  }

  /**
   * root gives layout parameters, and the view is also added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static EgFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding's root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static EgFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static EgFragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout id.
    return ViewDataBinding.<EgFragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.eg_fragment_email_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false for attachment.
    return ViewDataBinding.<EgFragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.eg_fragment_email_verification, null, false, component);
  }

  @Deprecated
  public static EgFragmentEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (EgFragmentEmailVerificationBinding)bind(component, view, R.layout.eg_fragment_email_verification);
  }
}
