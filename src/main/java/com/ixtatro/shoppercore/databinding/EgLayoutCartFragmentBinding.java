/*
 * Exposes typed fields for the id-bearing views of the cart fragment layout. These cover the
 * header, order images, substitution preferences, a carousel, a discounted-products section, the
 * product list, a cancel-order row, and a bottom button card with indicator, totals and
 * saved-amount ticker. The included empty-basket layout is held as its own binding. Static inflate
 * and bind overloads load eg_layout_cart_fragment through ViewDataBinding. The overloads without a
 * component pass null to the deprecated ones that do the work, and the concrete binding's
 * constructor fills every field from the views it finds.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.CarouselView;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartHeaderView;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartIndicatorView;
import com.ixtatro.shoppercore.ui.custom.cart_views.OrderImagesView;
import com.ixtatro.shoppercore.ui.custom.cart_views.SubstitutionPreferencesView;
import com.robinhood.ticker.TickerView;

public abstract class EgLayoutCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final CartHeaderView cartHeader;

  @NonNull
  public final ConstraintLayout clTopDiscountedProducts;

  /**
   * A nested binding for the included empty-basket layout, so its views are reached through its
   * fields; it is null when that view was not found.
   */
  @NonNull
  public final EgLayoutEmptyBasketBinding emptyBasketView;

  @NonNull
  public final CartIndicatorView indicatorView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View invisibleView;

  @NonNull
  public final ConstraintLayout layoutCancelOrder;

  @NonNull
  public final OrderImagesView orderImages;

  @NonNull
  public final SubstitutionPreferencesView preferencesView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTopDiscountedProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCartDetails;

  @NonNull
  public final TextView tvItemsCartButton;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceCartButton;

  @NonNull
  public final TickerView tvSavedAmount;

  @NonNull
  public final TextView tvTopDiscountedProductsTitle;

  /**
   * The argument order must match the order in which the concrete binding passes its views.
   * Swapping two parameters of the same type, such as the three ConstraintLayouts or the
   * TextViews, would still compile but would bind the wrong views.
   */
  public EgLayoutCartFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnPlaceOrder, ConstraintLayout buttonCard,
      CarouselView carouselView, CartHeaderView cartHeader,
      ConstraintLayout clTopDiscountedProducts, EgLayoutEmptyBasketBinding emptyBasketView,
      CartIndicatorView indicatorView, View invisibleView, ConstraintLayout layoutCancelOrder,
      OrderImagesView orderImages, SubstitutionPreferencesView preferencesView,
      RecyclerView rvProducts, RecyclerView rvTopDiscountedProducts, NestedScrollView scrollView,
      TextView tvCancelOrder, TextView tvCartDetails, TextView tvItemsCartButton,
      TextView tvPlaceOrder, TextView tvPriceCartButton, TickerView tvSavedAmount,
      TextView tvTopDiscountedProductsTitle) {
    // _localFieldCount is passed on to ViewDataBinding; the concrete binding passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.buttonCard = buttonCard;
    this.carouselView = carouselView;
    this.cartHeader = cartHeader;
    this.clTopDiscountedProducts = clTopDiscountedProducts;
    this.emptyBasketView = emptyBasketView;
    this.indicatorView = indicatorView;
    this.invisibleView = invisibleView;
    this.layoutCancelOrder = layoutCancelOrder;
    this.orderImages = orderImages;
    this.preferencesView = preferencesView;
    this.rvProducts = rvProducts;
    this.rvTopDiscountedProducts = rvTopDiscountedProducts;
    this.scrollView = scrollView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCartDetails = tvCartDetails;
    this.tvItemsCartButton = tvItemsCartButton;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceCartButton = tvPriceCartButton;
    this.tvSavedAmount = tvSavedAmount;
    this.tvTopDiscountedProductsTitle = tvTopDiscountedProductsTitle;
  }

  @NonNull
  public static EgLayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is unused; null reaches inflateInternal as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument deprecated overload, which inflates with no root and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; with attachToRoot true and a non-null root, the new view is
    // added to root.
    return ViewDataBinding.<EgLayoutCartFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned view is detached and gets no layout params from a parent.
    return ViewDataBinding.<EgLayoutCartFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cart_fragment, null, false, component);
  }

  public static EgLayoutCartFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; bind then finds the binding by the layout id.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type.
    return (EgLayoutCartFragmentBinding)bind(component, view, R.layout.eg_layout_cart_fragment);
  }
}
