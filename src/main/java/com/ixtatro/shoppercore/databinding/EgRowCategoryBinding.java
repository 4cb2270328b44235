/*
 * Declares the data-binding holder for the eg_row_category layout, with fields for its root,
 * layoutSubCat and tvSubCatTitle. The inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, which create the
 * concrete implementation; the overloads without a component argument pass null as the component.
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

import com.ixtatro.shoppercore.R;

public abstract class EgRowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSubCat;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSubCatTitle;

  /**
   * The fields are supplied by the concrete subclass, which passes views it has already located.
   */
  public EgRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSubCat, ConstraintLayout root, TextView tvSubCatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSubCat = layoutSubCat;
    this.root = root;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @NonNull
  public static EgRowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding library which implementation class to create for the
    // inflated tree.
    return ViewDataBinding.<EgRowCategoryBinding>inflateInternal(inflater, R.layout.eg_row_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgRowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgRowCategoryBinding>inflateInternal(inflater, R.layout.eg_row_category, null, false, component);
  }

  public static EgRowCategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgRowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (EgRowCategoryBinding)bind(component, view, R.layout.eg_row_category);
  }
}
