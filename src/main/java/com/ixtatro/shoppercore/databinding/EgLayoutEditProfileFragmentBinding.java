/*
 * Abstract data-binding holder for a ConstraintLayout-based layout with three TextInputEditText
 * views, three TextInputLayout views, a nested ConstraintLayout and four TextViews. The subclass
 * constructor fills the fields from the views the library finds by id. All the static inflate and
 * bind methods route to ViewDataBinding with this layout's resource id. The object returned is
 * therefore the library's concrete subclass, cast to this type.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtatro.shoppercore.R;

public abstract class EgLayoutEditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameLayout;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvVerificationPending;

  @NonNull
  public final TextView tvVerifyEmail;

  /**
   * Arguments must arrive in the same order as the fields. A swapped pair of the same type, such
   * as etEmail and etName, would compile and bind the wrong view.
   */
  public EgLayoutEditProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ConstraintLayout content, TextInputEditText etEmail, TextInputLayout etEmailLayout, TextInputEditText etName, TextInputLayout etNameLayout, TextInputLayout etPhoneLayout, TextInputEditText etPhoneNumber, TextView tvPersonalInformation, TextView tvVerificationPending, TextView tvVerifyEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.content = content;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etName = etName;
    this.etNameLayout = etNameLayout;
    this.etPhoneLayout = etPhoneLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvVerificationPending = tvVerificationPending;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  @NonNull
  public static EgLayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the (inflater, component) overload with a null component, so the view is
    // inflated detached, with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true and root is non-null, the inflated tree is added to root, and the
    // binding still targets the inflated layout rather than root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutEditProfileFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutEditProfileFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_edit_profile_fragment, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, passing a null component.
   */
  public static EgLayoutEditProfileFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutEditProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for view.
    return (EgLayoutEditProfileFragmentBinding)bind(component, view, R.layout.eg_layout_edit_profile_fragment);
  }
}
