/*
 * Declares the abstract data-binding holder for the eg_layout_sign_up_view layout. It holds typed
 * references to the email and password inputs, their error labels, the password container, the
 * visibility toggle and the next button, and it declares no binding variables. Its static entry
 * points inflate a new view tree or bind one that already exists. The overloads without a
 * component delegate to the overloads that take one, and those pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutSignUpViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final EditText etPasswordSignUp;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final AppCompatImageView visibleToggle;

  /**
   * Only stores views that the concrete subclass has already resolved from the inflated tree;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public EgLayoutSignUpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText editUser, EditText etPasswordSignUp, RelativeLayout layoutPassword,
      TextView tvEmailError, TextView tvEnterEmail, TextView tvPasswordError,
      AppCompatImageView visibleToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editUser = editUser;
    this.etPasswordSignUp = etPasswordSignUp;
    this.layoutPassword = layoutPassword;
    this.tvEmailError = tvEmailError;
    this.tvEnterEmail = tvEnterEmail;
    this.tvPasswordError = tvPasswordError;
    this.visibleToggle = visibleToggle;
  }

  @NonNull
  public static EgLayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true and root is non-null, the new view is added
    // to root, and the binding returned is the class the data-binding library maps to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_sign_up_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, with no parent to supply layout params.
    return ViewDataBinding.<EgLayoutSignUpViewBinding>inflateInternal(inflater, R.layout.eg_layout_sign_up_view, null, false, component);
  }

  /**
   * Use this when the view was already inflated elsewhere; no new view tree is created.
   */
  public static EgLayoutSignUpViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSignUpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from eg_layout_sign_up_view, because the base
    // bind picks the binding class by that layout id.
    return (EgLayoutSignUpViewBinding)bind(component, view, R.layout.eg_layout_sign_up_view);
  }
}
