/*
 * Declares the data-binding type for the custom landing layout, exposing its scroll container, two
 * banners, component and product lists, empty-state group and text views as fields set once in the
 * constructor. Every inflate and bind overload funnels into the ViewDataBinding helpers with this
 * layout's resource id. The overloads differ only in the parent, attach flag and binding component
 * they pass. The concrete subclass passes the views it found into the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public abstract class EgLayoutCustomLandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final ImageView ivLargeBanner;

  @NonNull
  public final AspectRatioImageView ivSmallBanner;

  @NonNull
  public final ConstraintLayout layoutEmptyView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvComponents;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final EmojiAppCompatTextView tvNoDataIcon;

  @NonNull
  public final TextView tvNoStoreTitle;

  @NonNull
  public final TextView tvVerticalTitle;

  /**
   * _localFieldCount goes straight to the base class, and the view fields are stored as given,
   * with no null checks here.
   */
  public EgLayoutCustomLandingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinueShopping, ImageView ivLargeBanner,
      AspectRatioImageView ivSmallBanner, ConstraintLayout layoutEmptyView, NestedScrollView nested,
      RecyclerView rvComponents, RecyclerView rvProducts, TextView tvMsg,
      EmojiAppCompatTextView tvNoDataIcon, TextView tvNoStoreTitle, TextView tvVerticalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShopping = btnContinueShopping;
    this.ivLargeBanner = ivLargeBanner;
    this.ivSmallBanner = ivSmallBanner;
    this.layoutEmptyView = layoutEmptyView;
    this.nested = nested;
    this.rvComponents = rvComponents;
    this.rvProducts = rvProducts;
    this.tvMsg = tvMsg;
    this.tvNoDataIcon = tvNoDataIcon;
    this.tvNoStoreTitle = tvNoStoreTitle;
    this.tvVerticalTitle = tvVerticalTitle;
  }

  @NonNull
  public static EgLayoutCustomLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the overload that takes a component, passing null, so the binding is created with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutCustomLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, while root and attachToRoot go through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCustomLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here: the base helper inflates this layout resource and returns the
    // binding typed as this class.
    return ViewDataBinding.<EgLayoutCustomLandingFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_custom_landing_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCustomLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutCustomLandingFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_custom_landing_fragment, null, false, component);
  }

  public static EgLayoutCustomLandingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutCustomLandingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind helper is given the layout id so it can produce the binding for this layout,
    // and the result is cast to this type.
    return (EgLayoutCustomLandingFragmentBinding)bind(component, view, R.layout.eg_layout_custom_landing_fragment);
  }
}
