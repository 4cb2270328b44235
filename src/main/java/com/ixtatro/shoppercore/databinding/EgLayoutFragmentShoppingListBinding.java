/*
 * Declares the data binding type for the shopping list fragment layout: five view references, one
 * of them a nested binding for the indicators layout. Concrete instances come from a subclass; the
 * static inflate and bind methods go through ViewDataBinding, which inflates or maps the layout by
 * its resource id and returns the binding registered for it. The non-deprecated overloads fetch
 * the default binding component and then pass null as the component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutFragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearchShop;

  @NonNull
  public final EditText etShoppingList;

  /**
   * A nested binding rather than a plain view; the subclass builds it by binding the included
   * view.
   */
  @NonNull
  public final EgLayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final LinearLayout layoutInputField;

  @NonNull
  public final ConstraintLayout shoppingListEditBox;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
   * track; the subclass passes 0.
   */
  public EgLayoutFragmentShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearchShop, EditText etShoppingList,
      EgLayoutShoppingListIndicatorsBinding indicators, LinearLayout layoutInputField,
      ConstraintLayout shoppingListEditBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchShop = btnSearchShop;
    this.etShoppingList = etShoppingList;
    this.indicators = indicators;
    this.layoutInputField = layoutInputField;
    this.shoppingListEditBox = shoppingListEditBox;
  }

  @NonNull
  public static EgLayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is not used; inflation goes on with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding made for it, typed to
    // this class.
    return ViewDataBinding.<EgLayoutFragmentShoppingListBinding>inflateInternal(inflater, R.layout.eg_layout_fragment_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutFragmentShoppingListBinding>inflateInternal(inflater, R.layout.eg_layout_fragment_shopping_list, null, false, component);
  }

  public static EgLayoutFragmentShoppingListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutFragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (EgLayoutFragmentShoppingListBinding)bind(component, view, R.layout.eg_layout_fragment_shopping_list);
  }
}
