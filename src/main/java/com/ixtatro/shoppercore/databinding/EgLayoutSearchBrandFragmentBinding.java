/*
 * Declares the data-binding class for the brand search screen, holding typed references to its
 * views and a bindable ProductModel. Unlike plain view bindings, it extends ViewDataBinding and is
 * abstract, because setProduct has no body here. Instances therefore come from the inflate and
 * bind factories, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.eg_layout_search_brand_fragment. Those calls return the binding that the data-binding
 * runtime creates for that layout. The fields layoutNoResult and snackBar are themselves bindings,
 * so views of those nested layouts are reached through their own fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class EgLayoutSearchBrandFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar brandSearchProgressBar;

  @NonNull
  public final ConstraintLayout btnAddFromStore;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final ImageView ivCrossImage;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final RelativeLayout layoutBrand;

  @NonNull
  public final EgLayoutNoSearchResultBinding layoutNoResult;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final LinearLayout llPromotionPriceLayout;

  @NonNull
  public final ProductImageSliderView productImageSlider;

  @NonNull
  public final TextView productPercentOffTextView;

  @NonNull
  public final RecyclerView rvBrandProducts;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final EgLayoutCustomSnackBarBinding snackBar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final TextView tvSeeMoreBtn;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected ProductModel mProduct;

  /**
   * Takes views that have already been located. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, which sizes its table of observed local fields from
   * _localFieldCount. The remaining arguments are only stored.
   */
  public EgLayoutSearchBrandFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressBar brandSearchProgressBar,
      ConstraintLayout btnAddFromStore, ConstraintLayout buttonCard, ChipGroup cgTags,
      AspectRatioImageView ivBanner, ImageView ivCrossImage, ImageView ivShareBtn,
      RelativeLayout layoutBrand, EgLayoutNoSearchResultBinding layoutNoResult,
      ConstraintLayout layoutProduct, LinearLayout llPromotionPriceLayout,
      ProductImageSliderView productImageSlider, TextView productPercentOffTextView,
      RecyclerView rvBrandProducts, RecyclerView rvRecipes,
      EgLayoutCustomSnackBarBinding snackBar, TextView tvActualPrice, TextView tvDescriptionTitle,
      TextView tvLimitedStock, TextView tvPlaceOrder, TextView tvPriceUnit,
      TextView tvProductDescription, TextView tvProductUnit, TextView tvRecipeTitle,
      TextView tvSeeMoreBtn, TextView tvStrikeThroughPrice, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.brandSearchProgressBar = brandSearchProgressBar;
    this.btnAddFromStore = btnAddFromStore;
    this.buttonCard = buttonCard;
    this.cgTags = cgTags;
    this.ivBanner = ivBanner;
    this.ivCrossImage = ivCrossImage;
    this.ivShareBtn = ivShareBtn;
    this.layoutBrand = layoutBrand;
    this.layoutNoResult = layoutNoResult;
    this.layoutProduct = layoutProduct;
    this.llPromotionPriceLayout = llPromotionPriceLayout;
    this.productImageSlider = productImageSlider;
    this.productPercentOffTextView = productPercentOffTextView;
    this.rvBrandProducts = rvBrandProducts;
    this.rvRecipes = rvRecipes;
    this.snackBar = snackBar;
    this.tvActualPrice = tvActualPrice;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLimitedStock = tvLimitedStock;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductDescription = tvProductDescription;
    this.tvProductUnit = tvProductUnit;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvSeeMoreBtn = tvSeeMoreBtn;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Has no body here, so what assigning a product does depends on the concrete subclass. A null
   * argument is allowed by its annotation.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  /**
   * Returns mProduct as it is; this is null if no product has been assigned.
   */
  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  /**
   * The result of getDefaultComponent is not used, and the call delegates with a null component.
   */
  @NonNull
  public static EgLayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root, attaching it when attachToRoot is true.
    // It returns the binding the runtime creates for that layout, typed as this class.
    return ViewDataBinding.<EgLayoutSearchBrandFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_search_brand_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, again passing a null component.
   */
  @NonNull
  public static EgLayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<EgLayoutSearchBrandFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_search_brand_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating one, and passes a
   * null component.
   */
  public static EgLayoutSearchBrandFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSearchBrandFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id. The cast relies on that
    // layout producing an instance of this class.
    return (EgLayoutSearchBrandFragmentBinding)bind(component, view, R.layout.eg_layout_search_brand_fragment);
  }
}
