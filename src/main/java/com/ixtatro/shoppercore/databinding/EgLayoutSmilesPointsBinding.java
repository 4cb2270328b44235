package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

/**
 * Binding for eg_layout_smiles_points, exposing the button and two text views by id.
 */
public abstract class EgLayoutSmilesPointsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnStartShopping;

  @NonNull
  public final TextView tvSmilesPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in the subclass, since both text views share a type.
   */
  public EgLayoutSmilesPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartShopping, TextView tvSmilesPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartShopping = btnStartShopping;
    this.tvSmilesPoints = tvSmilesPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutSmilesPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutSmilesPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutSmilesPointsBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_points, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutSmilesPointsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload. The result has no parent and is not attached.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutSmilesPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutSmilesPointsBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_points, null, false, component);
  }

  public static EgLayoutSmilesPointsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EgLayoutSmilesPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type. The view must be that
    // layout's root.
    return (EgLayoutSmilesPointsBinding)bind(component, view, R.layout.eg_layout_smiles_points);
  }
}
