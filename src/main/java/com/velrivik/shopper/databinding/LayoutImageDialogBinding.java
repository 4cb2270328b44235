/*
 * Abstract data-binding class for the image dialog layout, holding a PhotoView product image, text
 * views for product name, prices, discount, promotion and unit, quantity buttons and an
 * add-to-cart bar. Each view sits in a public final field set once by the subclass constructor,
 * plus a bindable ProductModel read through getProduct and written through the abstract
 * setProduct. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_image_dialog, defaulting the component to DataBindingUtil.getDefaultComponent(),
 * and bind wraps an already-inflated tree of that layout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.products.ProductModel;
import com.github.chrisbanes.photoview.PhotoView;

@SuppressWarnings("unchecked")
public abstract class LayoutImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final TextView itemQuantityTextView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final PhotoView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPercentOffTextView;

  @NonNull
  public final TextView productPriceCrossedTextView;

  @NonNull
  public final TextView productPriceCurrencyTextView;

  @NonNull
  public final TextView productPromoPriceTextView;

  @NonNull
  public final TextView promotionTagView;

  @NonNull
  public final ImageView removeItemButton;

  @NonNull
  public final TextView tvProductUnit;

  @Bindable
  protected ProductModel mProduct;

  /**
   * Views arrive in the same order as the field list; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected LayoutImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItemButton, Button addToCartButton, LinearLayoutCompat bottomBar,
      CardView cardParent, TextView itemQuantityTextView, ImageView ivCross,
      PhotoView productImageView, TextView productNameTextView,
      TextView productPercentOffTextView, TextView productPriceCrossedTextView,
      TextView productPriceCurrencyTextView, TextView productPromoPriceTextView,
      TextView promotionTagView, ImageView removeItemButton, TextView tvProductUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.addToCartButton = addToCartButton;
    this.bottomBar = bottomBar;
    this.cardParent = cardParent;
    this.itemQuantityTextView = itemQuantityTextView;
    this.ivCross = ivCross;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPercentOffTextView = productPercentOffTextView;
    this.productPriceCrossedTextView = productPriceCrossedTextView;
    this.productPriceCurrencyTextView = productPriceCurrencyTextView;
    this.productPromoPriceTextView = productPromoPriceTextView;
    this.promotionTagView = promotionTagView;
    this.removeItemButton = removeItemButton;
    this.tvProductUnit = tvProductUnit;
  }

  /**
   * Left to the concrete subclass; the parameter accepts null, and getProduct only returns what is
   * held in mProduct.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, because the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.layout_image_dialog; the superclass bind picks the
   * binding class from that layout id and the result is cast to this type.
   */
  public static LayoutImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageDialogBinding)bind(component, view, R.layout.layout_image_dialog);
  }
}
