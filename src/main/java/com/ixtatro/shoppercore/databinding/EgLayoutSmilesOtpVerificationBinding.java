/*
 * Declares the abstract data-binding holder for the eg_layout_smiles_otp_verification layout. It
 * holds typed views, including an OtpView code-entry widget, and one binding variable of type
 * SmilesViewModel. The variable lives in the protected mSmilesVM field: the concrete subclass
 * writes it through setSmilesVM, and getSmilesVM reads it back. Static inflate and bind methods
 * without a component delegate to the overloads that take one, and those hand the layout id to
 * ViewDataBinding so the library creates the matching subclass.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.smiles.SmilesViewModel;
import com.mukesh.OtpView;

public abstract class EgLayoutSmilesOtpVerificationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Backing field for the layout variable. It stays null until setSmilesVM, or setVariable with
   * BR.smilesVM, assigns it, and getSmilesVM returns it unchanged.
   */
  protected SmilesViewModel mSmilesVM;

  @NonNull
  public final OtpView smilesOtpView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResendIn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView txtErrorMessage;

  /**
   * Only stores views that a concrete subclass has already resolved; _localFieldCount sizes the
   * base class's tracking of observable fields.
   */
  public EgLayoutSmilesOtpVerificationBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatButton btnNext,
      @NonNull TextView btnResendCode, @NonNull AppCompatButton btnRetry,
      @NonNull ImageView imgBack, @NonNull ImageView ivLogo, @NonNull OtpView smilesOtpView,
      @NonNull TextView tvLogin, @NonNull TextView tvResendIn, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTerms, @NonNull TextView txtErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnResendCode = btnResendCode;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.ivLogo = ivLogo;
    this.smilesOtpView = smilesOtpView;
    this.tvLogin = tvLogin;
    this.tvResendIn = tvResendIn;
    this.tvSubTitle = tvSubTitle;
    this.tvTerms = tvTerms;
    this.txtErrorMessage = txtErrorMessage;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new model does; it is also what
   * setVariable calls for BR.smilesVM.
   */
  public abstract void setSmilesVM(@Nullable SmilesViewModel smilesVM);

  @Nullable
  public SmilesViewModel getSmilesVM() {
    return mSmilesVM;
  }

  @NonNull
  public static EgLayoutSmilesOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutSmilesOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true and a non-null root, the view is added to root
    // before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_smiles_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached, with no parent layout params.
    return ViewDataBinding.<EgLayoutSmilesOtpVerificationBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_otp_verification, null, false, component);
  }

  public static EgLayoutSmilesOtpVerificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSmilesOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from eg_layout_smiles_otp_verification, since the
    // base bind chooses the class by that layout id.
    return (EgLayoutSmilesOtpVerificationBinding)bind(component, view, R.layout.eg_layout_smiles_otp_verification);
  }
}
