/*
 * Abstract data-binding holder for a layout with two TextViews and an optional ImageView; the
 * concrete subclass fills these fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Both bind overloads end in
 * ViewDataBinding.bind with the same id, and the data-binding library uses that id to choose and
 * construct the implementing class. The overloads without a component argument pass null for it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutEditOrderConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEditOrder;

  /**
   * Annotated as nullable, so callers must check for null before using this ImageView.
   */
  @Nullable
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public EgLayoutEditOrderConfirmationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnEditOrder, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEditOrder = btnEditOrder;
    this.ivClose = ivClose;
  }

  @NonNull
  public static EgLayoutEditOrderConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the (inflater, component) overload with a null component, which inflates
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutEditOrderConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEditOrderConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutEditOrderConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_edit_order_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEditOrderConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutEditOrderConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_edit_order_confirmation_bottom_sheet, null, false, component);
  }

  public static EgLayoutEditOrderConfirmationBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutEditOrderConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout. The layout id lets the library
    // select the matching subclass.
    return (EgLayoutEditOrderConfirmationBottomSheetBinding)bind(component, view, R.layout.eg_layout_edit_order_confirmation_bottom_sheet);
  }
}
