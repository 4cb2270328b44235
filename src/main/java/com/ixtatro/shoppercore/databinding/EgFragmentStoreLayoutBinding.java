/*
 * Gives typed access to the eg_fragment_store_layout views: two linear containers, a scroll view,
 * and nested bindings for an error layout and a loading layout. The static inflate and bind
 * methods resolve the concrete subclass by layout id through ViewDataBinding. The overloads
 * without a component pass null to the deprecated overloads, which make the actual call. Each
 * field is final and set once by the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgFragmentStoreLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included error layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final EgLayoutSomethingWentWrongBinding errorLayout;

  @NonNull
  public final LinearLayout llOrderCard;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Binding of an included loading layout, held like errorLayout as a nested binding.
   */
  @NonNull
  public final EgFragmentRetailerLoaderBinding loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only stores the references; the subclass decides which mapped slot feeds each argument.
   */
  public EgFragmentStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EgLayoutSomethingWentWrongBinding errorLayout, LinearLayout llOrderCard, LinearLayout llStore,
      EgFragmentRetailerLoaderBinding loadingView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.llOrderCard = llOrderCard;
    this.llStore = llStore;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static EgFragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is unused, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgFragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.eg_fragment_store_layout; attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<EgFragmentStoreLayoutBinding>inflateInternal(inflater, R.layout.eg_fragment_store_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment, so the caller must add the root
    // view itself.
    return ViewDataBinding.<EgFragmentStoreLayoutBinding>inflateInternal(inflater, R.layout.eg_fragment_store_layout, null, false, component);
  }

  public static EgFragmentStoreLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgFragmentStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an eg_fragment_store_layout tree, because the lookup is keyed by
    // that layout id.
    return (EgFragmentStoreLayoutBinding)bind(component, view, R.layout.eg_fragment_store_layout);
  }
}
