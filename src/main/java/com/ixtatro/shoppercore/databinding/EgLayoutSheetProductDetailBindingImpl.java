/*
 * Fills the product detail sheet from a `ProductModel` and keeps it current through a bit set of
 * dirty flags. The constructor locates every view in a 47-slot array, clears the layout tags on
 * the views that carry expressions and calls `invalidateAll`, so the first pass fills everything.
 * `setProduct` and `invalidateAll` set bits under a lock and schedule a rebind. `executeBindings`
 * then takes and clears the bits, reads the product once, derives texts and visibilities, and
 * applies them together. Reads and writes of `mDirtyFlags` are synchronized on the instance, while
 * view updates happen outside the lock.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AppUtils;

/**
 * Adds the dirty-flag state and the product-to-view expressions to the abstract binding's view
 * fields.
 */
public class EgLayoutSheetProductDetailBindingImpl extends EgLayoutSheetProductDetailBinding  {

    /**
     * Null, so no include is resolved through this table; the snack-bar view at slot 15 is found
     * by id and bound in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 15 to 46. Slots 0 to 14
        // are the views with expressions, found through their layout tags, and the 47 slots
        // together match the size passed to `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snackBar, 15);
        sViewsWithIds.put(R.id.productImageSlider, 16);
        sViewsWithIds.put(R.id.ivShareBtn, 17);
        sViewsWithIds.put(R.id.tvOutOfStock, 18);
        sViewsWithIds.put(R.id.AedSavedView, 19);
        sViewsWithIds.put(R.id.cgTags, 20);
        sViewsWithIds.put(R.id.clBuyMoreSaveMoreBtn, 21);
        sViewsWithIds.put(R.id.llLearnMoreBtn, 22);
        sViewsWithIds.put(R.id.tvLearnMoreBtn, 23);
        sViewsWithIds.put(R.id.ivDropdown, 24);
        sViewsWithIds.put(R.id.clBuyMoreOffersLayout, 25);
        sViewsWithIds.put(R.id.textview, 26);
        sViewsWithIds.put(R.id.rvBuyMoreOffers, 27);
        sViewsWithIds.put(R.id.viewSeparator, 28);
        sViewsWithIds.put(R.id.clSimilarProducts, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.rvProducts, 31);
        sViewsWithIds.put(R.id.clFrequentProducts, 32);
        sViewsWithIds.put(R.id.tvTitleFrequent, 33);
        sViewsWithIds.put(R.id.rvProductsFrequent, 34);
        sViewsWithIds.put(R.id.tvRecipeTitle, 35);
        sViewsWithIds.put(R.id.rvRecipes, 36);
        sViewsWithIds.put(R.id.ivCrossBtn, 37);
        sViewsWithIds.put(R.id.bottomLayout, 38);
        sViewsWithIds.put(R.id.btnAddToCart, 39);
        sViewsWithIds.put(R.id.btnNotifyMe, 40);
        sViewsWithIds.put(R.id.notifyIcon, 41);
        sViewsWithIds.put(R.id.txtNotify, 42);
        sViewsWithIds.put(R.id.rlCartQuantityBtnLayout, 43);
        sViewsWithIds.put(R.id.removeItemButton, 44);
        sViewsWithIds.put(R.id.itemQuantityTextView, 45);
        sViewsWithIds.put(R.id.addItemButton, 46);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * `mapBindings` walks the tree under `root` and fills a 47-slot array. A slot whose view is
     * absent from the layout stays null.
     */
    public EgLayoutSheetProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects at that argument position. Slot 15 is
     * wrapped in its own binding when present and passed as null otherwise.
     */
    private EgLayoutSheetProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why `onFieldChange` has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.chip.ChipGroup) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.ixtatro.shoppercore.ui.custom.ProductImageSliderView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (bindings[15] != null) ? com.ixtatro.shoppercore.databinding.EgLayoutCustomSnackBarBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[28]
            );
        // Clears the tags on slots 0 to 14, the views that `mapBindings` found by tag. After this,
        // each tag is empty again and the view is reached only through its field.
        this.clBuyMoreSaveMoreLayout.setTag(null);
        this.clParentLayout.setTag(null);
        this.llPromotionPriceLayout.setTag(null);
        // The product-name text at slot 3 has no public field; it is kept only here so
        // `executeBindings` can set it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productPercentOffTextView.setTag(null);
        this.tvBuyMoreOffer.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvLimitedStock.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductDiscountedAmount.setTag(null);
        this.tvProductSavedAmount.setTag(null);
        this.tvProductUnit.setTag(null);
        this.tvSeeMoreBtn.setTag(null);
        this.tvStrikeThroughPrice.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills every view even before a product is
        // set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending product bit (0x1) is dropped. This is harmless,
     * because 0x2 alone already passes the 0x3 test in `executeBindings` and the product is
     * reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from a `setProduct` or `invalidateAll` whose pass has not
     * yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the product variable and returns false for any other id without changing state.
     * A variable of the wrong type makes the cast throw `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.ixtatro.shoppercore.model.products.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product before setting bit 0x1, so the next pass reads the new value.
     * `requestRebind` schedules that pass rather than running it here, so several calls in a row
     * lead to one update.
     */
    @Override
    public void setProduct(@Nullable com.ixtatro.shoppercore.model.products.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is no field change to react to, so this always
     * returns false and never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three stages: derive values from the product when bit 0x1 or 0x2 is set, compute the
     * price-changed case, then write every view at once.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A `setProduct` that arrives during the pass
        // sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productSizeUnit = null;
        boolean buyMoreOfferAvailable = false;
        java.lang.String productCurrency = null;
        java.lang.String productCurrencyNullIntegerEgCurrencyAedProductCurrency = null;
        android.text.SpannableString productPriceWithCurrencyStrikeThrough = null;
        float productSavedAmount = 0f;
        float productPromoPrice = 0f;
        java.lang.String productSavedAmountTwoDecimalProductSavedAmount = null;
        boolean productHasPromotionObject = false;
        java.lang.String productDescription = null;
        boolean productIsShowLimitedStock = false;
        int productBuyMoreOfferAvailableViewVISIBLEViewGONE = 0;
        java.lang.String productPromoPriceTwoDecimalProductPromoPrice = null;
        // Reads the product into a local once, so the whole pass works with one instance even if
        // `setProduct` runs meanwhile.
        com.ixtatro.shoppercore.model.products.ProductModel product = mProduct;
        java.lang.String productPercentOffTextViewAndroidStringProductPercentOffTextProductGetPercentageOffFalse = null;
        android.text.Spanned productFormattedDescription = null;
        boolean productDescriptionEmpty = false;
        int productIsShowLimitedStockViewVISIBLEViewGONE = 0;
        int productDescriptionEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 means either the product changed or all views were invalidated. With neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the product is null, every local keeps its default: flags false, numbers 0f
                // and strings null. The derived views then become GONE and the texts are cleared.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.sizeUnit
                    productSizeUnit = product.getSizeUnit();
                    // read product.currency
                    productCurrency = product.currency;
                    // read product.promoPrice
                    productPromoPrice = product.getPromoPrice();
                    // read product.formattedDescription()
                    productFormattedDescription = product.formattedDescription();
                    // read product.isBuyMoreOfferAvailable()
                    buyMoreOfferAvailable = product.isBuyMoreOfferAvailable();
                    // read product.priceWithCurrencyStrikeThrough
                    productPriceWithCurrencyStrikeThrough = product.getPriceWithCurrencyStrikeThrough();
                    // read product.savedAmount
                    productSavedAmount = product.getSavedAmount();
                    // read product.getPercentageOff(false)
                    productPercentOffTextViewAndroidStringProductPercentOffTextProductGetPercentageOffFalse = product.getPercentageOff(false);
                    // read product.isShowLimitedStock
                    productIsShowLimitedStock = product.isShowLimitedStock();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.hasPromotionObject()
                    productHasPromotionObject = product.hasPromotionObject();
                }


                // The branch bits from 0x10 to 0x2000 are set only on the local copy. Among them,
                // only 0x800 (has a promotion object) is tested later in this pass.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (buyMoreOfferAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (productIsShowLimitedStock) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (productHasPromotionObject) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read productCurrency != null ? productCurrency : @string/eg_currency_aed
                productCurrencyNullIntegerEgCurrencyAedProductCurrency = ((productCurrency) != (null)) ? (productCurrency) : (tvPriceUnit.getResources().getString(R.string.eg_currency_aed));
                // read AppUtils.twoDecimalFloat(productPromoPrice)
                productPromoPriceTwoDecimalProductPromoPrice = AppUtils.twoDecimalFloat(productPromoPrice);
                // read productBuyMoreOfferAvailable ? View.VISIBLE : View.GONE
                productBuyMoreOfferAvailableViewVISIBLEViewGONE = (buyMoreOfferAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtils.twoDecimalFloat(productSavedAmount)
                productSavedAmountTwoDecimalProductSavedAmount = AppUtils.twoDecimalFloat(productSavedAmount);
                // read productIsShowLimitedStock ? View.VISIBLE : View.GONE
                productIsShowLimitedStockViewVISIBLEViewGONE = (productIsShowLimitedStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read TextUtils.isEmpty(productDescription)
                productDescriptionEmpty = android.text.TextUtils.isEmpty(productDescription);
                // By this point the price-unit text is already fixed. A null currency, including
                // the null-product case, falls back to the `eg_currency_aed` string resource read
                // through `tvPriceUnit`. The promo and saved amounts have also been formatted by
                // `AppUtils.twoDecimalFloat`.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (productCurrency == null) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // `TextUtils.isEmpty` is true for both null and "". Either one hides the
                // description title, the description text and the see-more button.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (productDescriptionEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read productDescriptionEmpty ? View.GONE : View.VISIBLE
                productDescriptionEmptyViewGONEViewVISIBLE = (productDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Starts false, so when the promotion block below is skipped the promotion price layout
        // ends up GONE.
        boolean productIsPriceChanged = false;

        // Entered only when the product has a promotion object. For example, promoPrice 8.5 and
        // fullItemPrice 10 give 8.5 != 10, which is true, so the layout is shown. Equal prices
        // keep it hidden.
        if ((dirtyFlags & 0x800L) != 0) {



                // Reusing `productSavedAmount` to hold `fullItemPrice` does not change the
                // saved-amount text, because that string was formatted earlier in the pass.
                if (product != null) {
                    // read product.promoPrice
                    productPromoPrice = product.getPromoPrice();
                    // read product.fullItemPrice
                    productSavedAmount = product.getFullItemPrice();
                }


                // read product.promoPrice != product.fullItemPrice
                productIsPriceChanged = (productPromoPrice) != (productSavedAmount);
        }
        int productIsPriceChangedViewVISIBLEViewGONE = 0;

        // The promotion-object test is repeated so the result holds only when both conditions are
        // true. Without a promotion object, the price test was never run and stays false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read product.promoPrice != product.fullItemPrice && product.hasPromotionObject()
                productIsPriceChanged = productIsPriceChanged && productHasPromotionObject;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (productIsPriceChanged) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read product.promoPrice != product.fullItemPrice && product.hasPromotionObject() ? View.VISIBLE : View.GONE
                productIsPriceChangedViewVISIBLEViewGONE = (productIsPriceChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // All writes happen here, after the derived values are final, and only on a pass with bit
        // 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // The buy-more layout and `tvBuyMoreOffer` share one visibility, so both show or hide
            // together.
            this.clBuyMoreSaveMoreLayout.setVisibility(productBuyMoreOfferAvailableViewVISIBLEViewGONE);
            this.llPromotionPriceLayout.setVisibility(productIsPriceChangedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPercentOffTextView, productPercentOffTextViewAndroidStringProductPercentOffTextProductGetPercentageOffFalse);
            this.tvBuyMoreOffer.setVisibility(productBuyMoreOfferAvailableViewVISIBLEViewGONE);
            // The description title, the description text and the see-more button all use the same
            // visibility, which is GONE when the raw description is empty.
            this.tvDescriptionTitle.setVisibility(productDescriptionEmptyViewGONEViewVISIBLE);
            this.tvLimitedStock.setVisibility(productIsShowLimitedStockViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceUnit, productCurrencyNullIntegerEgCurrencyAedProductCurrency);
            // The text comes from `formattedDescription()`, while its visibility is keyed to the
            // raw `getDescription()`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, productFormattedDescription);
            this.tvProductDescription.setVisibility(productDescriptionEmptyViewGONEViewVISIBLE);
            // The TickerView amounts are set directly with their two-decimal strings and do not go
            // through `TextViewBindingAdapter`.
            this.tvProductDiscountedAmount.setText(productPromoPriceTwoDecimalProductPromoPrice);
            this.tvProductSavedAmount.setText(productSavedAmountTwoDecimalProductSavedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductUnit, productSizeUnit);
            this.tvSeeMoreBtn.setVisibility(productDescriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikeThroughPrice, productPriceWithCurrencyStrikeThrough);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L: invalidateAll
        0x4L / 0x8L: product.currency == null false / true
        0x10L / 0x20L: product.isBuyMoreOfferAvailable() false / true
        0x40L / 0x80L: product.promoPrice != product.fullItemPrice && product.hasPromotionObject() false / true
        0x100L / 0x200L: product.isShowLimitedStock false / true
        0x400L / 0x800L: product.hasPromotionObject() false / true
        0x1000L / 0x2000L: TextUtils.isEmpty(product.description) false / true
    flag mapping end*/
}
