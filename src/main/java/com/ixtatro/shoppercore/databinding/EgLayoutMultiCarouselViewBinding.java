/*
 * Declares the typed view fields for eg_layout_multi_carousel_view as a data-binding layout,
 * leaving dirty-flag and rebinding logic to a concrete subclass. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call into ViewDataBinding with this layout's resource id and cast
 * the result to this type.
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

public abstract class EgLayoutMultiCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterProducts;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final ConstraintLayout storeCategoriesParent;

  @NonNull
  public final TextView tvMultiCarouselHeader;

  /**
   * _localFieldCount tells the base class how many observable fields it must track;
   * EgLayoutMultiCarouselViewBindingImpl passes zero.
   */
  public EgLayoutMultiCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterProducts, RecyclerView rvFilters,
      ConstraintLayout storeCategoriesParent, TextView tvMultiCarouselHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterProducts = rvFilterProducts;
    this.rvFilters = rvFilters;
    this.storeCategoriesParent = storeCategoriesParent;
    this.tvMultiCarouselHeader = tvMultiCarouselHeader;
  }

  @NonNull
  public static EgLayoutMultiCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgLayoutMultiCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the root comes back detached; the cast assumes
    // the binding produced for this layout id is an EgLayoutMultiCarouselViewBinding.
    return (EgLayoutMultiCarouselViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_multi_carousel_view, null, false, _bindingComponent);
  }

  @NonNull
  public static EgLayoutMultiCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgLayoutMultiCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // attachToRoot and the parent are handed straight to ViewDataBinding.inflateInternal rather
    // than being handled here.
    return (EgLayoutMultiCarouselViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_multi_carousel_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static EgLayoutMultiCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgLayoutMultiCarouselViewBinding bind(@NonNull View view, Object component) {
    // Uses the static ViewDataBinding.bind with this layout id so the binding built for that
    // layout is returned; the view passed must be the root of that layout.
    return (EgLayoutMultiCarouselViewBinding)bind(component, view, R.layout.eg_layout_multi_carousel_view);
  }
}
