/*
 * Describes the product detail sheet layout as a set of typed view references and one bindable
 * product, and gives the factory methods that build an instance. Callers get a binding either by
 * inflating the layout with `inflate` or by wrapping a tree already inflated from it with `bind`.
 * Both paths go through the data binding library, which returns the concrete subclass. Every view
 * field is final and set once in the constructor, so a binding keeps the same views for its whole
 * life. A product reaches the views only through the abstract `setProduct`, which the subclass
 * implements.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView;
import com.google.android.material.chip.ChipGroup;
import com.robinhood.ticker.TickerView;

/**
 * Abstract because the work of writing product values into the views lives in
 * `EgLayoutSheetProductDetailBindingImpl`, which stores the product, tracks what changed and
 * applies it to the fields declared here.
 */
public abstract class EgLayoutSheetProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AedSavedView;

  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAddToCart;

  @NonNull
  public final ConstraintLayout btnNotifyMe;

  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ConstraintLayout clBuyMoreOffersLayout;

  @NonNull
  public final ConstraintLayout clBuyMoreSaveMoreBtn;

  @NonNull
  public final ConstraintLayout clBuyMoreSaveMoreLayout;

  @NonNull
  public final ConstraintLayout clFrequentProducts;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ConstraintLayout clSimilarProducts;

  @NonNull
  public final TextView itemQuantityTextView;

  @NonNull
  public final ImageView ivCrossBtn;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final LinearLayout llLearnMoreBtn;

  @NonNull
  public final LinearLayout llPromotionPriceLayout;

  @NonNull
  public final AppCompatImageView notifyIcon;

  @NonNull
  public final ProductImageSliderView productImageSlider;

  @NonNull
  public final TextView productPercentOffTextView;

  @NonNull
  public final ImageView removeItemButton;

  @NonNull
  public final RelativeLayout rlCartQuantityBtnLayout;

  @NonNull
  public final RecyclerView rvBuyMoreOffers;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProductsFrequent;

  @NonNull
  public final RecyclerView rvRecipes;

  /**
   * Holds the binding of an included layout rather than a plain view, so the snack bar's inner
   * views are reached through this object's own fields.
   */
  @NonNull
  public final EgLayoutCustomSnackBarBinding snackBar;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvBuyMoreOffer;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvLearnMoreBtn;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductDescription;

  /**
   * A TickerView, not a plain TextView. The subclass gives it the promo price as a two-decimal
   * string through its own `setText`, not through the data binding text adapter.
   */
  @NonNull
  public final TickerView tvProductDiscountedAmount;

  @NonNull
  public final TickerView tvProductSavedAmount;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final TextView tvSeeMoreBtn;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFrequent;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected ProductModel mProduct;

  /**
   * `_localFieldCount` is the number of observable fields the base class tracks; the subclass
   * passes 0. The view arguments are stored as given, and the subclass fills them by casting slots
   * of its bindings array in this exact parameter order. Adding or moving a view therefore means
   * changing this list and that cast list at the same position.
   */
  public EgLayoutSheetProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout AedSavedView, ImageView addItemButton,
      ConstraintLayout bottomLayout, ConstraintLayout btnAddToCart, ConstraintLayout btnNotifyMe,
      ChipGroup cgTags, ConstraintLayout clBuyMoreOffersLayout,
      ConstraintLayout clBuyMoreSaveMoreBtn, ConstraintLayout clBuyMoreSaveMoreLayout,
      ConstraintLayout clFrequentProducts, ConstraintLayout clParentLayout,
      ConstraintLayout clSimilarProducts, TextView itemQuantityTextView, ImageView ivCrossBtn,
      ImageView ivDropdown, ImageView ivShareBtn, LinearLayout llLearnMoreBtn,
      LinearLayout llPromotionPriceLayout, AppCompatImageView notifyIcon,
      ProductImageSliderView productImageSlider, TextView productPercentOffTextView,
      ImageView removeItemButton, RelativeLayout rlCartQuantityBtnLayout,
      RecyclerView rvBuyMoreOffers, RecyclerView rvProducts, RecyclerView rvProductsFrequent,
      RecyclerView rvRecipes, EgLayoutCustomSnackBarBinding snackBar, TextView textview,
      TextView tvBuyMoreOffer, TextView tvDescriptionTitle, TextView tvLearnMoreBtn,
      TextView tvLimitedStock, TextView tvOutOfStock, TextView tvPriceUnit,
      TextView tvProductDescription, TickerView tvProductDiscountedAmount,
      TickerView tvProductSavedAmount, TextView tvProductUnit, TextView tvRecipeTitle,
      TextView tvSeeMoreBtn, TextView tvStrikeThroughPrice, TextView tvTitle,
      TextView tvTitleFrequent, TextView txtNotify, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AedSavedView = AedSavedView;
    this.addItemButton = addItemButton;
    this.bottomLayout = bottomLayout;
    this.btnAddToCart = btnAddToCart;
    this.btnNotifyMe = btnNotifyMe;
    this.cgTags = cgTags;
    this.clBuyMoreOffersLayout = clBuyMoreOffersLayout;
    this.clBuyMoreSaveMoreBtn = clBuyMoreSaveMoreBtn;
    this.clBuyMoreSaveMoreLayout = clBuyMoreSaveMoreLayout;
    this.clFrequentProducts = clFrequentProducts;
    this.clParentLayout = clParentLayout;
    this.clSimilarProducts = clSimilarProducts;
    this.itemQuantityTextView = itemQuantityTextView;
    this.ivCrossBtn = ivCrossBtn;
    this.ivDropdown = ivDropdown;
    this.ivShareBtn = ivShareBtn;
    this.llLearnMoreBtn = llLearnMoreBtn;
    this.llPromotionPriceLayout = llPromotionPriceLayout;
    this.notifyIcon = notifyIcon;
    this.productImageSlider = productImageSlider;
    this.productPercentOffTextView = productPercentOffTextView;
    this.removeItemButton = removeItemButton;
    this.rlCartQuantityBtnLayout = rlCartQuantityBtnLayout;
    this.rvBuyMoreOffers = rvBuyMoreOffers;
    this.rvProducts = rvProducts;
    this.rvProductsFrequent = rvProductsFrequent;
    this.rvRecipes = rvRecipes;
    this.snackBar = snackBar;
    this.textview = textview;
    this.tvBuyMoreOffer = tvBuyMoreOffer;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLearnMoreBtn = tvLearnMoreBtn;
    this.tvLimitedStock = tvLimitedStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDiscountedAmount = tvProductDiscountedAmount;
    this.tvProductSavedAmount = tvProductSavedAmount;
    this.tvProductUnit = tvProductUnit;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvSeeMoreBtn = tvSeeMoreBtn;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.tvTitle = tvTitle;
    this.tvTitleFrequent = tvTitleFrequent;
    this.txtNotify = txtNotify;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass stores the product, marks it dirty and asks for a rebind. The views change on the
   * next binding pass, not inside this call, and null is accepted.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  /**
   * Returns null until a product has been set, and again after null is passed to `setProduct`.
   */
  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, `LayoutInflater` does not
   * apply the root element's layout_* attributes.
   */
  @NonNull
  public static EgLayoutSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes a null parent and `attachToRoot` false. `component` is handed through to the library's
   * internal inflation unchanged.
   */
  @Deprecated
  @NonNull
  public static EgLayoutSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutSheetProductDetailBinding>inflateInternal(inflater, R.layout.eg_layout_sheet_product_detail, null, false, component);
  }

  /**
   * When `root` is given it supplies layout params for the inflated root; when `attachToRoot` is
   * true the inflated tree is also added to `root`.
   */
  @NonNull
  public static EgLayoutSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component passed through to
   * the library.
   */
  @Deprecated
  @NonNull
  public static EgLayoutSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutSheetProductDetailBinding>inflateInternal(inflater, R.layout.eg_layout_sheet_product_detail, root, attachToRoot, component);
  }

  /**
   * `view` must be the root of a tree inflated from this sheet's layout, since binding is done
   * against that layout id.
   */
  @NonNull
  public static EgLayoutSheetProductDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Looks up the binding registered for this sheet's layout id through the library's `bind`, then
   * casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static EgLayoutSheetProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EgLayoutSheetProductDetailBinding)bind(component, view, R.layout.eg_layout_sheet_product_detail);
  }
}
