/*
 * Exposes the views of the store home layout through a ViewDataBinding base class, with two
 * included layouts held as nested bindings. Every factory routes through ViewDataBinding with
 * R.layout.eg_new_frag_home_store and returns the concrete subclass that the base class creates.
 * Each non-deprecated entry point forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes a component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.storyly.StorylyView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;

public abstract class EgNewFragHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final EgLayoutSomethingWentWrongBinding errorLayout;

  @NonNull
  public final EgFragmentRetailerLoaderBinding loadingView;

  @NonNull
  public final OrdersSliderView orderSliderView;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final StorylyView storeStorylyView;

  /**
   * errorLayout and loadingView arrive already wrapped as bindings of their included layouts; the
   * subclass passes 0 for _localFieldCount, so no fields are observed.
   */
  public EgNewFragHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EgLayoutSomethingWentWrongBinding errorLayout,
      EgFragmentRetailerLoaderBinding loadingView, OrdersSliderView orderSliderView,
      FragmentContainerView recipeFragmentContainer, ConstraintLayout rootLayout,
      RecyclerView rvHome, StorylyView storeStorylyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.orderSliderView = orderSliderView;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.rootLayout = rootLayout;
    this.rvHome = rvHome;
    this.storeStorylyView = storeStorylyView;
  }

  @NonNull
  public static EgNewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgNewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only serves for layout params; when it is true, the base
    // class attaches the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgNewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgNewFragHomeStoreBinding>inflateInternal(inflater, R.layout.eg_new_frag_home_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgNewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params.
    return ViewDataBinding.<EgNewFragHomeStoreBinding>inflateInternal(inflater, R.layout.eg_new_frag_home_store, null, false, component);
  }

  public static EgNewFragHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgNewFragHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding class from the layout id; the cast holds only if view was
    // inflated from this layout.
    return (EgNewFragHomeStoreBinding)bind(component, view, R.layout.eg_new_frag_home_store);
  }
}
