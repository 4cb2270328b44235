/*
 * Declares the typed binding for the eg_layout_recipe_preparations_view layout, which exposes its
 * RecyclerView and declares no variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id; the data binding runtime decides
 * which concrete class comes back.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutRecipePreparationsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecipePreparations;

  public EgLayoutRecipePreparationsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecipePreparations) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the view that the concrete binding found at slot 1 of its bindings array.
    this.rvRecipePreparations = rvRecipePreparations;
  }

  @NonNull
  public static EgLayoutRecipePreparationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is ignored. This overload passes a null component, which leaves the choice
    // to the runtime's default.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutRecipePreparationsViewBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return (EgLayoutRecipePreparationsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_recipe_preparations_view, null, false, _bindingComponent);
  }

  @NonNull
  public static EgLayoutRecipePreparationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutRecipePreparationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root during inflation.
    return (EgLayoutRecipePreparationsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_recipe_preparations_view, root, attachToRoot, _bindingComponent);
  }

  public static EgLayoutRecipePreparationsViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutRecipePreparationsViewBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Binds a view that was already inflated from this layout. The layout id is passed so the
    // runtime can choose the matching implementation.
    return (EgLayoutRecipePreparationsViewBinding)bind(_bindingComponent, view, R.layout.eg_layout_recipe_preparations_view);
  }
}
