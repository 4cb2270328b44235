/*
 * Declares the typed view fields of the eg_layout_bottom_bar data-binding layout and the static
 * entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * typed as this class. The abstract class itself only stores the thirteen views handed to its
 * constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomNavSeparator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCartIcon;

  @NonNull
  public final FrameLayout layoutCartCount;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ConstraintLayout llNavCart;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRecipes;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCartCount;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots; subclasses supply
   * it along with the views.
   */
  public EgLayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomNavSeparator, ImageView icon, ImageView ivCartIcon, FrameLayout layoutCartCount,
      LinearLayout llCategory, LinearLayout llHome, ConstraintLayout llNavCart,
      LinearLayout llProfile, LinearLayout llRecipes, LinearLayout llSearch, LinearLayout llStore,
      TextView title, TextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavSeparator = bottomNavSeparator;
    this.icon = icon;
    this.ivCartIcon = ivCartIcon;
    this.layoutCartCount = layoutCartCount;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llNavCart = llNavCart;
    this.llProfile = llProfile;
    this.llRecipes = llRecipes;
    this.llSearch = llSearch;
    this.llStore = llStore;
    this.title = title;
    this.tvCartCount = tvCartCount;
  }

  @NonNull
  public static EgLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with a null component, no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<EgLayoutBottomBarBinding>inflateInternal(inflater, R.layout.eg_layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutBottomBarBinding>inflateInternal(inflater, R.layout.eg_layout_bottom_bar, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout; bind(view, null) uses no binding component.
   */
  public static EgLayoutBottomBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (EgLayoutBottomBarBinding)bind(component, view, R.layout.eg_layout_bottom_bar);
  }
}
