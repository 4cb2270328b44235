/*
 * Declares the typed view fields of the change-password data-binding layout and the static ways to
 * get an instance; the concrete subclass supplies the views. The inflate and bind overloads
 * without a component argument delegate to deprecated overloads with a null component. Those hand
 * the layout id to ViewDataBinding and return its result as this type. The fields cover three
 * password inputs, each with a TextInputLayout wrapper and an error TextView, plus a title, a save
 * button and the scrolling content container.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EgActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputLayout etConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout etNewPasswordLayout;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputLayout etOldPasswordLayout;

  @NonNull
  public final TextView tvErrorConfirmPassword;

  @NonNull
  public final TextView tvErrorNewPassword;

  @NonNull
  public final TextView tvErrorOldPassword;

  @NonNull
  public final TextView tvTitlePassword;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the binding
   * tracks; the Impl subclass passes 0.
   */
  public EgActivityChangePasswordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnSave, @NonNull ScrollView content,
      @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputLayout etConfirmPasswordLayout, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputLayout etNewPasswordLayout, @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputLayout etOldPasswordLayout, @NonNull TextView tvErrorConfirmPassword,
      @NonNull TextView tvErrorNewPassword, @NonNull TextView tvErrorOldPassword,
      @NonNull TextView tvTitlePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.content = content;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordLayout = etConfirmPasswordLayout;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordLayout = etNewPasswordLayout;
    this.etOldPassword = etOldPassword;
    this.etOldPasswordLayout = etOldPasswordLayout;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorNewPassword = tvErrorNewPassword;
    this.tvErrorOldPassword = tvErrorOldPassword;
    this.tvTitlePassword = tvTitlePassword;
  }

  @NonNull
  public static EgActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal selects the deprecated (LayoutInflater, Object) overload with a null
    // component, because no two-argument ViewGroup form exists.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.eg_activity_change_password with no parent and returns the
    // binding that the data-binding library builds for it.
    return ViewDataBinding.<EgActivityChangePasswordBinding>inflateInternal(inflater, R.layout.eg_activity_change_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EgActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgActivityChangePasswordBinding>inflateInternal(inflater, R.layout.eg_activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static EgActivityChangePasswordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (View, Object) overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static EgActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast holds only when the
    // binding built for that layout is this class or a subclass; otherwise it throws
    // ClassCastException.
    return (EgActivityChangePasswordBinding)bind(component, view, R.layout.eg_activity_change_password);
  }
}
