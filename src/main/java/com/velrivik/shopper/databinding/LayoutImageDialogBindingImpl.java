/*
 * Binds one ProductModel to the product image dialog's views. The public constructor collects the
 * inflated views into a 15-slot array by position, passes them to the parent binding, and then
 * calls invalidateAll so that the first pass always runs. setProduct, or setVariable with the
 * product id, stores the model, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the dirty flags, reads six display values from the product and writes them into six
 * text views. The dirty flags are the state that these calls share, and every read or write of
 * them happens under synchronized(this).
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivik.shopper.R;

public class LayoutImageDialogBindingImpl extends LayoutImageDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 14 of the bindings array. Slots 0 to 6 are absent from this
        // map: they hold the card and the six text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrivik.shopper.R.id.ivCross, 7);
        sViewsWithIds.put(com.velrivik.shopper.R.id.productImageView, 8);
        sViewsWithIds.put(com.velrivik.shopper.R.id.promotionTagView, 9);
        sViewsWithIds.put(com.velrivik.shopper.R.id.bottomBar, 10);
        sViewsWithIds.put(com.velrivik.shopper.R.id.removeItemButton, 11);
        sViewsWithIds.put(com.velrivik.shopper.R.id.itemQuantityTextView, 12);
        sViewsWithIds.put(com.velrivik.shopper.R.id.addItemButton, 13);
        sViewsWithIds.put(com.velrivik.shopper.R.id.addToCartButton, 14);
    }

    public LayoutImageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14. It must
        // stay larger than any index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutImageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the parent constructor's parameter order, and
        // each index selects one slot of the mapped array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the mapped views. setRootTag then tags the root with this binding.
        this.cardParent.setTag(null);
        this.productNameTextView.setTag(null);
        this.productPercentOffTextView.setTag(null);
        this.productPriceCrossedTextView.setTag(null);
        this.productPriceCurrencyTextView.setTag(null);
        this.productPromoPriceTextView.setTag(null);
        this.tvProductUnit.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass writes every text view even when no
        // product has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any earlier bits. 0x2 on its own still
                // passes the 0x3 test in executeBindings, because 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setProduct passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A value that is not a ProductModel throws ClassCastException
        // at the cast.
        if (12 == variableId) {
            setProduct((com.velrivik.shopper.model.products.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted. On the next pass the text views get null, and the currency view falls back
     * to a string resource.
     */
    public void setProduct(@Nullable com.velrivik.shopper.model.products.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so only setProduct or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setProduct call made during the
            // pass therefore sets new bits and gets a later pass, and its bits are not cleared by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String sizeUnit = null;
        android.text.SpannableString productPriceCrossed = null;
        java.lang.String promoPrice = null;
        java.lang.String percentageOff = null;
        java.lang.String currencyCode = null;
        java.lang.String currencyTextString = null;
        // mProduct is read once, so every value in this pass comes from the same product object.
        com.velrivik.shopper.model.products.ProductModel product = mProduct;
        boolean productCurrencyNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the product is null, every value stays null. currencyCode is then null too,
                // so productCurrencyNull becomes true and the resource string is shown.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.sizeUnit
                    sizeUnit = product.getSizeUnit();
                    // read product.priceWithCurrencyStrikeThrough
                    productPriceCrossed = product.getPriceWithCurrencyStrikeThrough();
                    // read product.promoPriceString
                    promoPrice = product.getPromoPriceString();
                    // read product.getPercentageOff(false)
                    percentageOff = product.getPercentageOff(false);
                    // read product.currency
                    currencyCode = product.currency;
                }


                // read product.currency == null
                productCurrencyNull = (currencyCode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(productCurrencyNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.currency == null ? @string/currency_aed : product.currency
                currencyTextString = ((productCurrencyNull) ? (productPriceCurrencyTextView.getResources().getString(R.string.currency_aed)) : (currencyCode));
        }
        // Writes all six texts if bit 0 (a product was set) or bit 1 (invalidateAll) is set. For
        // example, after setProduct alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPercentOffTextView, percentageOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceCrossedTextView, productPriceCrossed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceCurrencyTextView, currencyTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPromoPriceTextView, promoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductUnit, sizeUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.currency != null
        flag 3 (0x8L): product.currency == null
    flag mapping end*/
}
