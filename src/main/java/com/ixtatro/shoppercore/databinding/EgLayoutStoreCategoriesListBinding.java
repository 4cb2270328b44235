/*
 * Holds typed references to the six views of the eg_layout_store_categories_list layout. Among
 * them are expand and collapse text views, their ConstraintLayout container, a RecyclerView and a
 * title. Inflate overloads create the views from the layout, and bind overloads wrap a view that
 * already exists. Each public non-deprecated overload calls DataBindingUtil.getDefaultComponent,
 * discards the result, and passes null to a deprecated overload. That overload hands the work to
 * ViewDataBinding, which builds the concrete subclass. Each field is final and is assigned once in
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutStoreCategoriesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCollapse;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final ConstraintLayout clExpandButtonView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ConstraintLayout storeCategoriesParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are in alphabetical order by field name, not in slot order.
   * EgLayoutStoreCategoriesListBindingImpl supplies them from slots 5, 4, 3, 2, 0 and 1.
   */
  public EgLayoutStoreCategoriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCollapse, TextView btnExpand,
      ConstraintLayout clExpandButtonView, RecyclerView rvCategories,
      ConstraintLayout storeCategoriesParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.clExpandButtonView = clExpandButtonView;
    this.rvCategories = rvCategories;
    this.storeCategoriesParent = storeCategoriesParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutStoreCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The component result is unused, so null becomes the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static EgLayoutStoreCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which means the root is returned without being attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every path that inflates a binding for eg_layout_store_categories_list ends here or at the
    // overload below. If parent is non-null, it supplies the root's layout params.
    return ViewDataBinding.<EgLayoutStoreCategoriesListBinding>inflateInternal(inflater, R.layout.eg_layout_store_categories_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<EgLayoutStoreCategoriesListBinding>inflateInternal(inflater, R.layout.eg_layout_store_categories_list, null, false, component);
  }

  public static EgLayoutStoreCategoriesListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutStoreCategoriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this class.
    return (EgLayoutStoreCategoriesListBinding)bind(component, view, R.layout.eg_layout_store_categories_list);
  }
}
