/*
 * Holds typed references to three views of the eg_layout_store_category_view layout: a
 * sub-category RecyclerView, a title and a view-all text view. The root is not kept as a field
 * here. Inflate overloads create the views from the layout, and bind overloads wrap an existing
 * view. Each public non-deprecated overload fetches the default component, discards it, and sends
 * null to a deprecated overload, which hands the work to ViewDataBinding. The fields are final and
 * are set once by the subclass through the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutStoreCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subCategoriesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewAllButton;

  /**
   * Parameters follow field order. EgLayoutStoreCategoryViewBindingImpl supplies them from slots
   * 3, 1 and 2.
   */
  public EgLayoutStoreCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subCategoriesRecyclerView, TextView titleTextView,
      TextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoriesRecyclerView = subCategoriesRecyclerView;
    this.titleTextView = titleTextView;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static EgLayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The component result is ignored, so null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static EgLayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths reach ViewDataBinding here with this layout id. A non-null parent
    // provides the root's layout params.
    return ViewDataBinding.<EgLayoutStoreCategoryViewBinding>inflateInternal(inflater, R.layout.eg_layout_store_category_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the root in a hierarchy.
    return ViewDataBinding.<EgLayoutStoreCategoryViewBinding>inflateInternal(inflater, R.layout.eg_layout_store_category_view, null, false, component);
  }

  public static EgLayoutStoreCategoryViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutStoreCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this class.
    return (EgLayoutStoreCategoryViewBinding)bind(component, view, R.layout.eg_layout_store_category_view);
  }
}
