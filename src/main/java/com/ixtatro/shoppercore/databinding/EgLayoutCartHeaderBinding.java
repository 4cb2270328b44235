/*
 * Exposes the views of the eg_layout_cart_header layout to code that drives a cart header, as
 * public final fields typed to each widget. The class does no view lookup of its own: a subclass
 * such as EgLayoutCartHeaderBindingImpl finds the views and passes them to the constructor, which
 * only stores them. The static inflate and bind methods without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call into ViewDataBinding with R.layout.eg_layout_cart_header, so every way of creating this
 * binding ends there.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is filled from constructor arguments, so a subclass must resolve the views and pass
 * them in exactly the parameter order of the constructor below.
 */
public abstract class EgLayoutCartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final TextView btnAddProducts;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final View fullIndicator;

  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final ConstraintLayout halfIndicator;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView ivAddressInfo;

  @NonNull
  public final ImageView ivFullIndicator;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivSearchViewLogo;

  @NonNull
  public final ConstraintLayout layoutCartIndicator;

  @NonNull
  public final ConstraintLayout layoutCases;

  @NonNull
  public final ConstraintLayout layoutCompleteAddress;

  @NonNull
  public final ConstraintLayout layoutContinueShopping;

  @NonNull
  public final ConstraintLayout layoutEditOrderSearch;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutSelectedRetailer;

  @NonNull
  public final TextView tvCartIndicator;

  @NonNull
  public final TextView tvDeliveryDetailsToPlaceOrder;

  @NonNull
  public final TextView tvLoginToPlaceOrder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvRetailerReturn;

  @NonNull
  public final TextView tvSearchPlaceholder;

  @NonNull
  public final View viewHalfIndicator;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * EgLayoutCartHeaderBindingImpl passes 0. The view arguments are positional, so swapping two of
   * the same type, such as two TextViews, would still compile but would wire the wrong views to
   * the fields.
   */
  public EgLayoutCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddAddress, TextView btnAddProducts, TextView btnSignIn, TextView btnSignUp,
      View fullIndicator, Guideline guidelineIndicator, ConstraintLayout halfIndicator,
      ConstraintLayout indicator, ImageView ivAddressInfo, ImageView ivFullIndicator,
      ImageView ivLoginLogo, RoundedImageView ivRetailer, ImageView ivSearchViewLogo,
      ConstraintLayout layoutCartIndicator, ConstraintLayout layoutCases,
      ConstraintLayout layoutCompleteAddress, ConstraintLayout layoutContinueShopping,
      ConstraintLayout layoutEditOrderSearch, ConstraintLayout layoutLogin,
      ConstraintLayout layoutSelectedRetailer, TextView tvCartIndicator,
      TextView tvDeliveryDetailsToPlaceOrder, TextView tvLoginToPlaceOrder, TextView tvOrderDetails,
      TextView tvRetailer, TextView tvRetailerReturn, TextView tvSearchPlaceholder,
      View viewHalfIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnAddProducts = btnAddProducts;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.indicator = indicator;
    this.ivAddressInfo = ivAddressInfo;
    this.ivFullIndicator = ivFullIndicator;
    this.ivLoginLogo = ivLoginLogo;
    this.ivRetailer = ivRetailer;
    this.ivSearchViewLogo = ivSearchViewLogo;
    this.layoutCartIndicator = layoutCartIndicator;
    this.layoutCases = layoutCases;
    this.layoutCompleteAddress = layoutCompleteAddress;
    this.layoutContinueShopping = layoutContinueShopping;
    this.layoutEditOrderSearch = layoutEditOrderSearch;
    this.layoutLogin = layoutLogin;
    this.layoutSelectedRetailer = layoutSelectedRetailer;
    this.tvCartIndicator = tvCartIndicator;
    this.tvDeliveryDetailsToPlaceOrder = tvDeliveryDetailsToPlaceOrder;
    this.tvLoginToPlaceOrder = tvLoginToPlaceOrder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvRetailer = tvRetailer;
    this.tvRetailerReturn = tvRetailerReturn;
    this.tvSearchPlaceholder = tvSearchPlaceholder;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  /**
   * Fills in the default component and defers to the four-argument overload, so inflation always
   * goes through inflateInternal with this layout id.
   */
  @NonNull
  public static EgLayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the root's XML layout parameters are not
   * resolved against a parent, so a caller adding the view later must supply its own.
   */
  @NonNull
  public static EgLayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated instead of creating a new one, using the default
   * component.
   */
  @NonNull
  public static EgLayoutCartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgLayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; with a non-null root and true, the inflated tree is
    // added to root.
    return ViewDataBinding.<EgLayoutCartHeaderBinding>inflateInternal(inflater, R.layout.eg_layout_cart_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<EgLayoutCartHeaderBinding>inflateInternal(inflater, R.layout.eg_layout_cart_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from eg_layout_cart_header, so that
    // ViewDataBinding.bind hands back a binding of this type.
    return (EgLayoutCartHeaderBinding)bind(component, view, R.layout.eg_layout_cart_header);
  }
}
