/*
 * Declares typed fields for the eight views of the cancel-order layout on top of the data binding
 * base class, and a subclass fills them. Every static entry point ends in inflateInternal or the
 * base bind with this layout's resource id, and the data binding library picks the concrete
 * binding for that layout. The non-deprecated overloads always pass a null component, while the
 * deprecated ones take the component as an argument.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutCancelOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrderHeading;

  @NonNull
  public final View editTextSeparator;

  @NonNull
  public final EditText etImprove;

  @NonNull
  public final ImageView ivClearField;

  @NonNull
  public final ConstraintLayout layoutImprove;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvConfirmCancellation;

  @NonNull
  public final TextView tvImproveLength;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks. Each view argument is stored as given, in parameter order.
   */
  public EgLayoutCancelOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelOrderHeading, View editTextSeparator, EditText etImprove,
      ImageView ivClearField, ConstraintLayout layoutImprove, RecyclerView rvReasons,
      TextView tvConfirmCancellation, TextView tvImproveLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderHeading = cancelOrderHeading;
    this.editTextSeparator = editTextSeparator;
    this.etImprove = etImprove;
    this.ivClearField = ivClearField;
    this.layoutImprove = layoutImprove;
    this.rvReasons = rvReasons;
    this.tvConfirmCancellation = tvConfirmCancellation;
    this.tvImproveLength = tvImproveLength;
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its value dropped. The deprecated overload receives
    // null, so a default component set through DataBindingUtil does not reach this binding by this
    // path.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as the three-argument overload: the fetched component is unused and null goes
    // on to the next overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag, and returns the
    // binding built for its root view.
    return ViewDataBinding.<EgLayoutCancelOrderFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cancel_order_fragment, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the inflated root goes.
    return ViewDataBinding.<EgLayoutCancelOrderFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cancel_order_fragment, null, false, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast narrows
    // it, so the view must come from this layout.
    return (EgLayoutCancelOrderFragmentBinding)bind(component, view, R.layout.eg_layout_cancel_order_fragment);
  }
}
