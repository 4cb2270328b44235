/*
 * Exposes typed references to the five views of the eg_categories_bottom_sheet layout, including
 * the plain viewOutSide View and the StorePageCategoriesView, plus static factories that inflate
 * that layout or bind a view already inflated from it. The three non-deprecated factories call
 * DataBindingUtil.getDefaultComponent() and delegate with a null component to deprecated
 * overloads. Those overloads pass R.layout.eg_categories_bottom_sheet to
 * ViewDataBinding.inflateInternal or bind and cast the result. The views themselves are found by
 * EgCategoriesBottomSheetBindingImpl, which calls the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.store.view.home.StorePageCategoriesView;

public abstract class EgCategoriesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StorePageCategoriesView storeCategories;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOutSide;

  /**
   * Stores each view as given; _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding.
   */
  public EgCategoriesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivClose,
      StorePageCategoriesView storeCategories, TextView tvTitle, View viewOutSide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.storeCategories = storeCategories;
    this.tvTitle = tvTitle;
    this.viewOutSide = viewOutSide;
  }

  @NonNull
  public static EgCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgCategoriesBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must be the root of an inflated eg_categories_bottom_sheet layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing an instance of this type.
    return ((EgCategoriesBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_categories_bottom_sheet, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((EgCategoriesBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_categories_bottom_sheet, null, false, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCategoriesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the layout id last.
    return (EgCategoriesBottomSheetBinding)bind(component, view, R.layout.eg_categories_bottom_sheet);
  }
}
