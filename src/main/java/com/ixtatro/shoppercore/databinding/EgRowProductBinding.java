/*
 * Gives callers typed, direct references to the views of the eg_row_product layout, so they read
 * final fields instead of repeating id lookups. Both inflate overloads build the view tree, attach
 * it to a parent if asked, and then hand the root to bind. bind looks up each required id below
 * the root in a fixed sequence and wraps two found views in nested bindings. It reuses the root
 * itself as parentLinear and passes every result to the private constructor. If any id is absent,
 * bind throws instead of returning a partly filled binding, so every field of a returned instance
 * is non-null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. To bind another tree, call bind or inflate again rather than
 * changing this instance. The class adds no behaviour of its own: it stores references and never
 * creates, configures or changes a view.
 */
public final class EgRowProductBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed LinearLayout because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToCartCount;

  /**
   * This is a nested binding, not a view. bind builds it with
   * EgLayoutOutOfStockWrapperBinding.bind on the view found under the clItemNotAvail id, so that
   * sub-tree's views are reached through this object.
   */
  @NonNull
  public final EgLayoutOutOfStockWrapperBinding clItemNotAvail;

  @NonNull
  public final ConstraintLayout clOfferLayout;

  @NonNull
  public final ConstraintLayout clQty;

  @NonNull
  public final ConstraintLayout clQty2;

  /**
   * Declared as a plain CardView while flProductView is a MaterialCardView. Each field type has to
   * be compatible with the class the layout uses for that id, because bind casts each lookup
   * result to the field's type.
   */
  @NonNull
  public final CardView flProductInvisible;

  @NonNull
  public final MaterialCardView flProductView;

  @NonNull
  public final HorizontalScrollView hscTagsLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAdd2;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgSub2;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout ivViewMoreArrow;

  @NonNull
  public final ConstraintLayout ivViewMoreArrowParent;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutImgSub2;

  /**
   * This is a second nested binding, built by EgLayoutNoSubAvailableBinding.bind from the view
   * with the layoutNoSubAvailable id. It is used the same way as clItemNotAvail.
   */
  @NonNull
  public final EgLayoutNoSubAvailableBinding layoutNoSubAvailable;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast. bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llContainer2;

  @NonNull
  public final ConstraintLayout llContainerParent;

  @NonNull
  public final ConstraintLayout llContainerParent2;

  @NonNull
  public final LinearLayout llSavedAmount;

  @NonNull
  public final LinearLayout llSimilarTagLayout;

  @NonNull
  public final RelativeLayout llSizeUnit;

  @NonNull
  public final LinearLayout llSizeUnit2;

  @NonNull
  public final LinearLayout llTierSavedAmount;

  /**
   * This is the same object as rootView and the result of getRoot, not a separate child. bind
   * fills it by casting the root, so a change made through any of the three affects the same view.
   */
  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final RelativeLayout percentRl;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout promoView;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Only the reference is bound here. Nothing in this class sets an adapter or layout manager on
   * it, so callers must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvAddToCart2;

  @NonNull
  public final TextView tvAddToCartCount;

  @NonNull
  public final TextView tvBuyTwiceOffer;

  @NonNull
  public final TextView tvDiscountedPriceLabel;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Typed TickerView from the imported ticker library, not TextView, so callers use that library's
   * API on this field and on tvProductSavedAmount.
   */
  @NonNull
  public final TickerView tvProductDiscountedAmount;

  @NonNull
  public final TickerView tvProductSavedAmount;

  @NonNull
  public final TextView tvShopInStore;

  @NonNull
  public final TextView tvShowSimilar;

  @NonNull
  public final TextView tvSmilesPoint;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtAddCart2;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrency2;

  @NonNull
  public final TextView txtCurrencyArabic;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductName2;

  @NonNull
  public final TextView txtPromoCurrency;

  @NonNull
  public final TextView txtPromoCurrencyArabic;

  @NonNull
  public final TextView txtPromoPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQty2;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSize2;

  @NonNull
  public final TextView txtSizeUnit;

  @NonNull
  public final TextView txtSizeUnit2;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null. The argument order must match the call in bind exactly: many parameters
   * share a type, so a swapped pair of TextViews would still compile but would point fields at the
   * wrong views.
   */
  private EgRowProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddToCartCount,
      @NonNull EgLayoutOutOfStockWrapperBinding clItemNotAvail,
      @NonNull ConstraintLayout clOfferLayout, @NonNull ConstraintLayout clQty,
      @NonNull ConstraintLayout clQty2, @NonNull CardView flProductInvisible,
      @NonNull MaterialCardView flProductView, @NonNull HorizontalScrollView hscTagsLayout,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAdd2, @NonNull ImageView imgProduct,
      @NonNull ImageView imgProduct2, @NonNull ImageView imgSub, @NonNull ImageView imgSub2,
      @NonNull ImageView ivNotificationIcon, @NonNull LinearLayout ivViewMoreArrow,
      @NonNull ConstraintLayout ivViewMoreArrowParent, @NonNull ImageView ivZoom,
      @NonNull ConstraintLayout layoutButtons, @NonNull LinearLayout layoutImgSub2,
      @NonNull EgLayoutNoSubAvailableBinding layoutNoSubAvailable, @NonNull View line2,
      @NonNull ConstraintLayout llContainer, @NonNull ConstraintLayout llContainer2,
      @NonNull ConstraintLayout llContainerParent, @NonNull ConstraintLayout llContainerParent2,
      @NonNull LinearLayout llSavedAmount, @NonNull LinearLayout llSimilarTagLayout,
      @NonNull RelativeLayout llSizeUnit, @NonNull LinearLayout llSizeUnit2,
      @NonNull LinearLayout llTierSavedAmount, @NonNull LinearLayout parentLinear,
      @NonNull RelativeLayout percentRl, @NonNull ConstraintLayout priceLayout,
      @NonNull ConstraintLayout promoView, @NonNull RelativeLayout rlImage,
      @NonNull RecyclerView rvTags, @NonNull TextView tvAddToCart, @NonNull TextView tvAddToCart2,
      @NonNull TextView tvAddToCartCount, @NonNull TextView tvBuyTwiceOffer,
      @NonNull TextView tvDiscountedPriceLabel, @NonNull TextView tvLimitedStock,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TickerView tvProductDiscountedAmount, @NonNull TickerView tvProductSavedAmount,
      @NonNull TextView tvShopInStore, @NonNull TextView tvShowSimilar,
      @NonNull TextView tvSmilesPoint, @NonNull TextView tvSponsored,
      @NonNull TextView txtActualPrice, @NonNull TextView txtAddCart,
      @NonNull TextView txtAddCart2, @NonNull TextView txtCurrency, @NonNull TextView txtCurrency2,
      @NonNull TextView txtCurrencyArabic, @NonNull TextView txtPercentage,
      @NonNull TextView txtPrice, @NonNull TextView txtPrice2, @NonNull TextView txtProductName,
      @NonNull TextView txtProductName2, @NonNull TextView txtPromoCurrency,
      @NonNull TextView txtPromoCurrencyArabic, @NonNull TextView txtPromoPrice,
      @NonNull TextView txtQty, @NonNull TextView txtQty2, @NonNull TextView txtSize,
      @NonNull TextView txtSize2, @NonNull TextView txtSizeUnit, @NonNull TextView txtSizeUnit2) {
    // These assignments store references only; no view is copied or modified.
    this.rootView = rootView;
    this.clAddToCartCount = clAddToCartCount;
    this.clItemNotAvail = clItemNotAvail;
    this.clOfferLayout = clOfferLayout;
    this.clQty = clQty;
    this.clQty2 = clQty2;
    this.flProductInvisible = flProductInvisible;
    this.flProductView = flProductView;
    this.hscTagsLayout = hscTagsLayout;
    this.imgAdd = imgAdd;
    this.imgAdd2 = imgAdd2;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgSub = imgSub;
    this.imgSub2 = imgSub2;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.ivViewMoreArrowParent = ivViewMoreArrowParent;
    this.ivZoom = ivZoom;
    this.layoutButtons = layoutButtons;
    this.layoutImgSub2 = layoutImgSub2;
    this.layoutNoSubAvailable = layoutNoSubAvailable;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.llContainer2 = llContainer2;
    this.llContainerParent = llContainerParent;
    this.llContainerParent2 = llContainerParent2;
    this.llSavedAmount = llSavedAmount;
    this.llSimilarTagLayout = llSimilarTagLayout;
    this.llSizeUnit = llSizeUnit;
    this.llSizeUnit2 = llSizeUnit2;
    this.llTierSavedAmount = llTierSavedAmount;
    this.parentLinear = parentLinear;
    this.percentRl = percentRl;
    this.priceLayout = priceLayout;
    this.promoView = promoView;
    this.rlImage = rlImage;
    this.rvTags = rvTags;
    this.tvAddToCart = tvAddToCart;
    this.tvAddToCart2 = tvAddToCart2;
    this.tvAddToCartCount = tvAddToCartCount;
    this.tvBuyTwiceOffer = tvBuyTwiceOffer;
    this.tvDiscountedPriceLabel = tvDiscountedPriceLabel;
    this.tvLimitedStock = tvLimitedStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvProductDiscountedAmount = tvProductDiscountedAmount;
    this.tvProductSavedAmount = tvProductSavedAmount;
    this.tvShopInStore = tvShopInStore;
    this.tvShowSimilar = tvShowSimilar;
    this.tvSmilesPoint = tvSmilesPoint;
    this.tvSponsored = tvSponsored;
    this.txtActualPrice = txtActualPrice;
    this.txtAddCart = txtAddCart;
    this.txtAddCart2 = txtAddCart2;
    this.txtCurrency = txtCurrency;
    this.txtCurrency2 = txtCurrency2;
    this.txtCurrencyArabic = txtCurrencyArabic;
    this.txtPercentage = txtPercentage;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtProductName = txtProductName;
    this.txtProductName2 = txtProductName2;
    this.txtPromoCurrency = txtPromoCurrency;
    this.txtPromoCurrencyArabic = txtPromoCurrencyArabic;
    this.txtPromoPrice = txtPromoPrice;
    this.txtQty = txtQty;
    this.txtQty2 = txtQty2;
    this.txtSize = txtSize;
    this.txtSize2 = txtSize2;
    this.txtSizeUnit = txtSizeUnit;
    this.txtSizeUnit2 = txtSizeUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With a
    // non-null parent, LayoutInflater still uses it to create layout params for the new root.
    // Attaching is done separately below because inflate returns the parent rather than the new
    // view when it attaches, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.eg_row_product, parent, false);
    // The view is added at the end of the parent's children, using the layout params already
    // created from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required id is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EgRowProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // This is a labeled block, not a loop: break missingId jumps to the code after the block, and
    // the return inside it is the only way out on success. id is declared outside the block so its
    // last value is still there after a break.
    missingId: {
      // Each step sets id before its lookup. A failed step leaves id naming exactly that view, and
      // the message after the block depends on this.
      id = R.id.clAddToCartCount;
      // findChildViewById searches the descendants of rootView but never matches rootView itself.
      // Its generic result is cast to the declared type on assignment, so a view of an unrelated
      // class under this id throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout clAddToCartCount = ViewBindings.findChildViewById(rootView, id);
      if (clAddToCartCount == null) {
        break missingId;
      }

      id = R.id.clItemNotAvail;
      // Looked up as a plain View because only the nested binding below uses it, and that binding
      // takes any View.
      View clItemNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (clItemNotAvail == null) {
        break missingId;
      }
      // Built right after its null check, so the nested bind is only ever handed a non-null view.
      // It runs before any later id in this method is checked.
      EgLayoutOutOfStockWrapperBinding binding_clItemNotAvail = EgLayoutOutOfStockWrapperBinding.bind(clItemNotAvail);

      id = R.id.clOfferLayout;
      ConstraintLayout clOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOfferLayout == null) {
        break missingId;
      }

      id = R.id.clQty;
      ConstraintLayout clQty = ViewBindings.findChildViewById(rootView, id);
      if (clQty == null) {
        break missingId;
      }

      id = R.id.clQty2;
      ConstraintLayout clQty2 = ViewBindings.findChildViewById(rootView, id);
      if (clQty2 == null) {
        break missingId;
      }

      id = R.id.flProductInvisible;
      CardView flProductInvisible = ViewBindings.findChildViewById(rootView, id);
      if (flProductInvisible == null) {
        break missingId;
      }

      id = R.id.flProductView;
      MaterialCardView flProductView = ViewBindings.findChildViewById(rootView, id);
      if (flProductView == null) {
        break missingId;
      }

      // The lookups follow the order of the fields, which is alphabetical by name. When several
      // ids are missing, only the first in that order is reported.
      id = R.id.hscTagsLayout;
      HorizontalScrollView hscTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hscTagsLayout == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgAdd2;
      ImageView imgAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd2 == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct2;
      ImageView imgProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct2 == null) {
        break missingId;
      }

      id = R.id.imgSub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.imgSub2;
      ImageView imgSub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSub2 == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      LinearLayout ivViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrowParent;
      ConstraintLayout ivViewMoreArrowParent = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrowParent == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutImgSub2;
      LinearLayout layoutImgSub2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSub2 == null) {
        break missingId;
      }

      // Same pattern as clItemNotAvail: look up a plain View, stop if it is absent, then wrap it
      // in a nested binding.
      id = R.id.layoutNoSubAvailable;
      View layoutNoSubAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubAvailable == null) {
        break missingId;
      }
      // A failure inside this nested bind happens before any id from line2 onwards is checked.
      EgLayoutNoSubAvailableBinding binding_layoutNoSubAvailable = EgLayoutNoSubAvailableBinding.bind(layoutNoSubAvailable);

      // Any view class is accepted here, since the local is typed as plain View.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContainer2;
      ConstraintLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.llContainerParent;
      ConstraintLayout llContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (llContainerParent == null) {
        break missingId;
      }

      id = R.id.llContainerParent2;
      ConstraintLayout llContainerParent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerParent2 == null) {
        break missingId;
      }

      id = R.id.llSavedAmount;
      LinearLayout llSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSavedAmount == null) {
        break missingId;
      }

      id = R.id.llSimilarTagLayout;
      LinearLayout llSimilarTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarTagLayout == null) {
        break missingId;
      }

      id = R.id.llSizeUnit;
      RelativeLayout llSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSizeUnit == null) {
        break missingId;
      }

      id = R.id.llSizeUnit2;
      LinearLayout llSizeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (llSizeUnit2 == null) {
        break missingId;
      }

      id = R.id.llTierSavedAmount;
      LinearLayout llTierSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTierSavedAmount == null) {
        break missingId;
      }

      // The root is reused instead of searched for, because findChildViewById never returns
      // rootView itself. No id is set before this cast, so a root that isn't a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout parentLinear = (LinearLayout) rootView;

      id = R.id.percentRl;
      RelativeLayout percentRl = ViewBindings.findChildViewById(rootView, id);
      if (percentRl == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.promoView;
      ConstraintLayout promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // Only existence and class are checked here. An empty RecyclerView still passes.
      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvAddToCart2;
      TextView tvAddToCart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart2 == null) {
        break missingId;
      }

      id = R.id.tvAddToCartCount;
      TextView tvAddToCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartCount == null) {
        break missingId;
      }

      id = R.id.tvBuyTwiceOffer;
      TextView tvBuyTwiceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTwiceOffer == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPriceLabel;
      TextView tvDiscountedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvLimitedStock;
      TextView tvLimitedStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedStock == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      // Example: if the layout had no tvPrice, every lookup through tvOutOfStock would succeed. id
      // would become R.id.tvPrice, this lookup would return null, and control would break out to
      // the throw, whose message names tvPrice.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // TickerView goes through the same generic cast. The layout must use that class, or a
      // subclass of it, under this id.
      id = R.id.tvProductDiscountedAmount;
      TickerView tvProductDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvProductSavedAmount;
      TickerView tvProductSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSavedAmount == null) {
        break missingId;
      }

      id = R.id.tvShopInStore;
      TextView tvShopInStore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInStore == null) {
        break missingId;
      }

      id = R.id.tvShowSimilar;
      TextView tvShowSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSimilar == null) {
        break missingId;
      }

      id = R.id.tvSmilesPoint;
      TextView tvSmilesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesPoint == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // Names ending in 2 are separate ids with their own lookups. A layout that keeps only one of
      // a pair still fails at the missing one.
      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtAddCart;
      TextView txtAddCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txtAddCart2;
      TextView txtAddCart2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCart2 == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtCurrency2;
      TextView txtCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency2 == null) {
        break missingId;
      }

      id = R.id.txtCurrencyArabic;
      TextView txtCurrencyArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyArabic == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice2;
      TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      // Presence is all that is checked: text, visibility and size are left as the layout set
      // them.
      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductName2;
      TextView txtProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName2 == null) {
        break missingId;
      }

      id = R.id.txtPromoCurrency;
      TextView txtPromoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCurrency == null) {
        break missingId;
      }

      id = R.id.txtPromoCurrencyArabic;
      TextView txtPromoCurrencyArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCurrencyArabic == null) {
        break missingId;
      }

      id = R.id.txtPromoPrice;
      TextView txtPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoPrice == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtQty2;
      TextView txtQty2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQty2 == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtSize2;
      TextView txtSize2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSize2 == null) {
        break missingId;
      }

      id = R.id.txtSizeUnit;
      TextView txtSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeUnit == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null and the constructor call
      // below is reached.
      id = R.id.txtSizeUnit2;
      TextView txtSizeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeUnit2 == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast root is passed here as rootView and also as
      // parentLinear, so one object fills two parameters. The argument order must follow the
      // constructor's parameter order exactly.
      return new EgRowProductBinding((LinearLayout) rootView, clAddToCartCount,
          binding_clItemNotAvail, clOfferLayout, clQty, clQty2, flProductInvisible, flProductView,
          hscTagsLayout, imgAdd, imgAdd2, imgProduct, imgProduct2, imgSub, imgSub2,
          ivNotificationIcon, ivViewMoreArrow, ivViewMoreArrowParent, ivZoom, layoutButtons,
          layoutImgSub2, binding_layoutNoSubAvailable, line2, llContainer, llContainer2,
          llContainerParent, llContainerParent2, llSavedAmount, llSimilarTagLayout, llSizeUnit,
          llSizeUnit2, llTierSavedAmount, parentLinear, percentRl, priceLayout, promoView, rlImage,
          rvTags, tvAddToCart, tvAddToCart2, tvAddToCartCount, tvBuyTwiceOffer,
          tvDiscountedPriceLabel, tvLimitedStock, tvOutOfStock, tvPrice, tvPrice2,
          tvProductDiscountedAmount, tvProductSavedAmount, tvShopInStore, tvShowSimilar,
          tvSmilesPoint, tvSponsored, txtActualPrice, txtAddCart, txtAddCart2, txtCurrency,
          txtCurrency2, txtCurrencyArabic, txtPercentage, txtPrice, txtPrice2, txtProductName,
          txtProductName2, txtPromoCurrency, txtPromoCurrencyArabic, txtPromoPrice, txtQty, txtQty2,
          txtSize, txtSize2, txtSizeUnit, txtSizeUnit2);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    // getResourceName turns that int into a readable resource name of the form package:type/entry,
    // e.g. one ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of bind and inflate need
    // no try block. A layout that lacks a required id fails here at bind time rather than later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
