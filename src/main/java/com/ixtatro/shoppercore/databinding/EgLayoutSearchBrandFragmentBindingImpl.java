/*
 * Binds a ProductModel into the brand search product screen. The constructor maps 30 view slots
 * from the inflated layout, passes most of them to the superclass, keeps the root and product-name
 * views itself, and then marks everything dirty. setProduct, or setVariable with the product id,
 * stores the model and raises a dirty bit. The data-binding runtime later calls executeBindings,
 * which reads the model once, derives texts and visibilities, and writes them to the views. The
 * dirty-flag word is guarded by synchronizing on this instance and is the only state shared
 * between the setters and the binding pass.
 */
package com.ixtatro.shoppercore.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;

public class EgLayoutSearchBrandFragmentBindingImpl extends EgLayoutSearchBrandFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression still need a fixed slot in the bindings
        // array. Each id here maps to a slot from 13 to 29, which leaves slots 0 to 12 for the
        // views whose values executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snackBar, 13);
        sViewsWithIds.put(R.id.layoutNoResult, 14);
        sViewsWithIds.put(R.id.brandSearchProgressBar, 15);
        sViewsWithIds.put(R.id.layoutBrand, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.ivBanner, 18);
        sViewsWithIds.put(R.id.rvBrandProducts, 19);
        sViewsWithIds.put(R.id.ivShareBtn, 20);
        sViewsWithIds.put(R.id.productImageSlider, 21);
        sViewsWithIds.put(R.id.cgTags, 22);
        sViewsWithIds.put(R.id.viewSeparator, 23);
        sViewsWithIds.put(R.id.tvRecipeTitle, 24);
        sViewsWithIds.put(R.id.rvRecipes, 25);
        sViewsWithIds.put(R.id.ivCrossImage, 26);
        sViewsWithIds.put(R.id.buttonCard, 27);
        sViewsWithIds.put(R.id.btnAddFromStore, 28);
        sViewsWithIds.put(R.id.tvPlaceOrder, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvProductName;

    private long mDirtyFlags = -1L;

    public EgLayoutSearchBrandFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 must cover every slot index used in the table above and in the
        // constructor below; the highest is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EgLayoutSearchBrandFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false. The included layouts at slots 13 and 14 are bound
        // only when present, so those two arguments may be null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , bindings[14] != null ? EgLayoutNoSearchResultBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtatro.shoppercore.ui.custom.ProductImageSliderView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , bindings[13] != null ? EgLayoutCustomSnackBarBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            );
        // Each bound view in slots 0 to 12 has its tag cleared after mapping, and the root is then
        // tagged through setRootTag.
        this.layoutProduct.setTag(null);
        this.llPromotionPriceLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.productPercentOffTextView.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvLimitedStock.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductUnit.setTag(null);
        this.tvSeeMoreBtn.setTag(null);
        this.tvStrikeThroughPrice.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set makes the first binding pass write every view even
        // if setProduct is never called, so all views show the null-product defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x2 bit means rebind all, and it subsumes
                // a pending product bit because executeBindings treats both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. mDirtyFlags itself only ever holds 0x1, 0x2 or 0; the
            // other bits exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted. Any other id leaves the binding untouched and returns
        // false. A value that is not a ProductModel fails at the cast.
        if (BR.product == variableId) {
            setProduct((ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductModel Product) {
        // The field is written before the dirty bit is raised under the lock, so a pass that sees
        // 0x1 reads the new model. Null is allowed and makes the next pass show the defaults.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // The views are not updated here; requestRebind only schedules executeBindings to run
        // later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setProduct that arrives
            // during this pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productName = null;
        boolean productUnitCurrencyIsEmpty = false;
        String productUnitCurrency = null;
        String productDescription = null;
        float productPromoPrice = 0f;
        float productFullItemPrice = 0f;
        ProductModel product = mProduct;
        String productUnitSizeUnit = null;
        String productPercentOff = null;
        boolean productIsShowLimitedStock = false;
        int productIsShowLimitedStockVfalse8 = 0;
        int productDescriptionEmptyVfalse8 = 0;
        SpannableString productPriceWithCurrencyStrikeThrough = null;
        boolean productDescriptionEmpty = false;
        String appUtilsTwoDecimalFloatProductPromoPrice = null;
        String productUnitCurrencyIsEmptyTvPriceUnitCurrencyAedProductUnitCurrency = null;
        int productPromoPricePromotionAndroidVisibleViewGONE = 0;
        boolean productPromoPriceProductFullItemPrice = false;
        Spanned productFormattedDescription = null;
        boolean productHasPromotionObject = false;

        // The 0x3 mask covers both the product bit and the invalidate bit, so either one
        // recomputes every value. With a null product the defaults stay: name, unit, description,
        // percent text and currency are null, promo price is 0, and every boolean is false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.sizeUnit
                    productUnitSizeUnit = product.getSizeUnit();
                    // read product.currency
                    productUnitCurrency = product.currency;
                    // read product.promoPrice
                    productPromoPrice = product.getPromoPrice();
                    // read product.formattedDescription()
                    productFormattedDescription = product.formattedDescription();
                    // read product.getPriceWithCurrencyStrikeThrough()
                    productPriceWithCurrencyStrikeThrough = product.getPriceWithCurrencyStrikeThrough();
                    // read product.getPercentageOff(false)
                    productPercentOff = product.getPercentageOff(false);
                    // read product.isShowLimitedStock()
                    productIsShowLimitedStock = product.isShowLimitedStock();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.hasPromotionObject()
                    productHasPromotionObject = product.hasPromotionObject();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (productIsShowLimitedStock) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x200 records that the product has a promotion. The next stage reads the full
                // item price only when this bit is set in the local copy.
                if (((dirtyFlags & 0x3L) != 0)) {
                    if (productHasPromotionObject) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read product.currency == null
                    productUnitCurrencyIsEmpty = (productUnitCurrency) == (null);
                    // read AppUtils.twoDecimalFloat(product.promoPrice)
                    appUtilsTwoDecimalFloatProductPromoPrice = AppUtils.twoDecimalFloat(productPromoPrice);
                    // read product.isShowLimitedStock() ? View.VISIBLE : View.GONE
                    productIsShowLimitedStockVfalse8 = (productIsShowLimitedStock) ? (0) : (8);
                    // read TextUtils.isEmpty(product.description)
                    productDescriptionEmpty = TextUtils.isEmpty(productDescription);

                // When the currency is null, the price unit falls back to the eg_currency_aed
                // string resource. A non-null but empty currency is shown as it is, because the
                // test is == null and not an emptiness check.
                if (((dirtyFlags & 0x3L) != 0)) {
                    if(productUnitCurrencyIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // One visibility value drives three views: the description title, the description
                // text and the see-more button. All three are hidden (8, View.GONE) when the
                // description is null or empty and shown (0, View.VISIBLE) otherwise. The
                // displayed text comes from formattedDescription, not from description.
                if (((dirtyFlags & 0x3L) != 0)) {
                    if(productDescriptionEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read product.currency == null ? @string/eg_currency_aed : product.currency
                    productUnitCurrencyIsEmptyTvPriceUnitCurrencyAedProductUnitCurrency = (productUnitCurrencyIsEmpty) ? (this.tvPriceUnit.getResources().getString(R.string.eg_currency_aed)) : (productUnitCurrency);
                    // read TextUtils.isEmpty(product.description) ? View.GONE : View.VISIBLE
                    productDescriptionEmptyVfalse8 = (productDescriptionEmpty) ? (8) : (0);
        }

        // This block runs only for products with a promotion and uses exact float inequality. For
        // example, promo 8.5 against full 10.0 gives true, and promo 10.0 against full 10.0 gives
        // false.
        if (((dirtyFlags & 0x200L) != 0)) {

                if (product != null) {
                    // read product.promoPrice
                    productPromoPrice = product.getPromoPrice();
                    // read product.fullItemPrice
                    productFullItemPrice = product.getFullItemPrice();
                }


                    // read product.promoPrice != product.fullItemPrice
                    productPromoPriceProductFullItemPrice = (productPromoPrice) != (productFullItemPrice);
        }
        if (((dirtyFlags & 0x3L) != 0)) {
                // the price difference only counts when the product has a promotion
                if (!productHasPromotionObject) {
                    productPromoPriceProductFullItemPrice = false;
                }
                // llPromotionPriceLayout ends up visible (0) only when the product has a promotion
                // and its two prices differ. Promo 8.5 against full 10.0 shows it; equal prices or
                // no promotion hide it (8).
                if(productPromoPriceProductFullItemPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                    // read product.hasPromotionObject() && product.promoPrice != product.fullItemPrice ? View.VISIBLE : View.GONE
                    productPromoPricePromotionAndroidVisibleViewGONE = (productPromoPriceProductFullItemPrice) ? (0) : (8);
        }
        // Every view is rewritten on any product change or invalidate, with no per-field tracking.
        // tvActualPrice shows AppUtils.twoDecimalFloat of the promo price, so a null product still
        // shows that helper's output for 0.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.llPromotionPriceLayout.setVisibility(productPromoPricePromotionAndroidVisibleViewGONE);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.productPercentOffTextView, productPercentOff);
            TextViewBindingAdapter.setText(this.tvActualPrice, appUtilsTwoDecimalFloatProductPromoPrice);
            this.tvDescriptionTitle.setVisibility(productDescriptionEmptyVfalse8);
            this.tvLimitedStock.setVisibility(productIsShowLimitedStockVfalse8);
            TextViewBindingAdapter.setText(this.tvPriceUnit, productUnitCurrencyIsEmptyTvPriceUnitCurrencyAedProductUnitCurrency);
            TextViewBindingAdapter.setText(this.tvProductDescription, productFormattedDescription);
            this.tvProductDescription.setVisibility(productDescriptionEmptyVfalse8);
            TextViewBindingAdapter.setText(this.tvProductUnit, productUnitSizeUnit);
            this.tvSeeMoreBtn.setVisibility(productDescriptionEmptyVfalse8);
            TextViewBindingAdapter.setText(this.tvStrikeThroughPrice, productPriceWithCurrencyStrikeThrough);
        }
    }
}
