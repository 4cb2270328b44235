/*
 * Holds typed references to the four views of the eg_layout_store_categories layout and gives
 * static ways to get them, either by inflating the layout or by binding a view that already
 * exists. The non-deprecated overloads call DataBindingUtil.getDefaultComponent, ignore its
 * result, and pass null to the deprecated overloads. Those overloads hand the work to
 * ViewDataBinding, which builds a concrete subclass such as EgLayoutStoreCategoriesBindingImpl.
 * That subclass passes the views into the constructor, so each field is set once and stays the
 * same for the life of the binding.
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

public abstract class EgLayoutStoreCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ConstraintLayout storeCategoriesParent;

  @NonNull
  public final TextView tvCategoriesViewAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view already cast to its type, and _localFieldCount goes straight to
   * ViewDataBinding. EgLayoutStoreCategoriesBindingImpl passes 0 because it observes no fields.
   */
  public EgLayoutStoreCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories, ConstraintLayout storeCategoriesParent,
      TextView tvCategoriesViewAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.storeCategoriesParent = storeCategoriesParent;
    this.tvCategoriesViewAll = tvCategoriesViewAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The returned component is thrown away, so null is what reaches the four-argument overload as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static EgLayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Because the layout id is fixed here, every inflate overload produces a binding for the same
    // layout. If parent is non-null, LayoutInflater uses it to build the root's layout params.
    return ViewDataBinding.<EgLayoutStoreCategoriesBinding>inflateInternal(inflater, R.layout.eg_layout_store_categories, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller has to add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<EgLayoutStoreCategoriesBinding>inflateInternal(inflater, R.layout.eg_layout_store_categories, null, false, component);
  }

  public static EgLayoutStoreCategoriesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutStoreCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding type for view, and the result is
    // cast back to this class.
    return (EgLayoutStoreCategoriesBinding)bind(component, view, R.layout.eg_layout_store_categories);
  }
}
