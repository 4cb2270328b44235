/*
 * Wires the views of the header layout into typed fields for Android data binding, with no bound
 * variables or expressions. A static table gives each view id a slot from 1 to 87. The public
 * constructor has mapBindings walk the inflated tree into an 88-slot array, with the root at slot
 * 0, and the private constructor casts each slot to the type the superclass constructor expects.
 * Slot 1 holds a nested layout that is turned into its own binding object. A single dirty-flag
 * word is shared by invalidateAll, hasPendingBindings and executeBindings, and each access to it
 * is synchronized on this binding.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;

public class EgLayoutHeaderBindingImpl extends EgLayoutHeaderBinding {

    /**
     * Left null because no include is registered for tracking here; the one nested layout is found
     * by id through the table below and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices start at 1 because
        // mapBindings puts the root at 0, and the highest index, 87, is why the constructor asks
        // for an array of 88.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the root of the nested store-specialities layout; the constructor hands it to
        // EgLayoutStoresSpecialitiesHeaderBinding.bind when mapBindings found it and passes null
        // otherwise.
        sViewsWithIds.put(R.id.layoutStoreSpecialities, 1);
        sViewsWithIds.put(R.id.topLayer, 2);
        sViewsWithIds.put(R.id.motionLayout, 3);
        sViewsWithIds.put(R.id.tvHeaderTitle, 4);
        sViewsWithIds.put(R.id.tvHeaderTitleWithBackButton, 5);
        sViewsWithIds.put(R.id.llStartIcons, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivShopperMenu, 8);
        sViewsWithIds.put(R.id.ivCross, 9);
        sViewsWithIds.put(R.id.ivProfile, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.layoutSmileAnimation, 12);
        sViewsWithIds.put(R.id.ivSmilesIcon, 13);
        sViewsWithIds.put(R.id.ivSmilesIconLogo, 14);
        sViewsWithIds.put(R.id.ivSmiles, 15);
        sViewsWithIds.put(R.id.tvSmilesEarn, 16);
        sViewsWithIds.put(R.id.lottieView, 17);
        sViewsWithIds.put(R.id.locationContainer, 18);
        sViewsWithIds.put(R.id.tvSingleStoreSlot, 19);
        sViewsWithIds.put(R.id.homeLocationExtraPadding, 20);
        sViewsWithIds.put(R.id.chatButton, 21);
        sViewsWithIds.put(R.id.ivCart, 22);
        sViewsWithIds.put(R.id.layoutSelectedRetailer, 23);
        sViewsWithIds.put(R.id.ivRetailer, 24);
        sViewsWithIds.put(R.id.retailerContent, 25);
        sViewsWithIds.put(R.id.tvRetailer, 26);
        sViewsWithIds.put(R.id.deliveryTimeTextView, 27);
        sViewsWithIds.put(R.id.layoutCartIndicator, 28);
        sViewsWithIds.put(R.id.indicator, 29);
        sViewsWithIds.put(R.id.fullIndicator, 30);
        sViewsWithIds.put(R.id.ivFullIndicator, 31);
        sViewsWithIds.put(R.id.halfIndicator, 32);
        sViewsWithIds.put(R.id.guidelineIndicator, 33);
        sViewsWithIds.put(R.id.viewHalfIndicator, 34);
        sViewsWithIds.put(R.id.tvCartIndicator, 35);
        sViewsWithIds.put(R.id.layoutContinueShopping, 36);
        sViewsWithIds.put(R.id.tvOrderDetails, 37);
        sViewsWithIds.put(R.id.layoutMultiBrand, 38);
        sViewsWithIds.put(R.id.ivBrand, 39);
        sViewsWithIds.put(R.id.tvBrandName, 40);
        sViewsWithIds.put(R.id.rlIcons, 41);
        sViewsWithIds.put(R.id.storeChatButton, 42);
        sViewsWithIds.put(R.id.ivSearch, 43);
        sViewsWithIds.put(R.id.layoutStoreSearch, 44);
        sViewsWithIds.put(R.id.storeSearchField, 45);
        sViewsWithIds.put(R.id.llShoppingList, 46);
        sViewsWithIds.put(R.id.tvShoppingList, 47);
        sViewsWithIds.put(R.id.layoutStoreSearchEmptyView, 48);
        sViewsWithIds.put(R.id.ivHeaderBottom, 49);
        sViewsWithIds.put(R.id.layoutLocationChangePopUp, 50);
        sViewsWithIds.put(R.id.tvLabel, 51);
        sViewsWithIds.put(R.id.tvChange, 52);
        sViewsWithIds.put(R.id.tvKeepCurrentAddress, 53);
        sViewsWithIds.put(R.id.layoutSearches, 54);
        sViewsWithIds.put(R.id.searchTextView, 55);
        sViewsWithIds.put(R.id.llShoppingListSingleStore, 56);
        sViewsWithIds.put(R.id.searchField, 57);
        sViewsWithIds.put(R.id.ivCrossSearchField, 58);
        sViewsWithIds.put(R.id.storeSearchExtraPadding, 59);
        sViewsWithIds.put(R.id.tvCancel, 60);
        sViewsWithIds.put(R.id.shoppingListHelpHeaderLayout, 61);
        sViewsWithIds.put(R.id.extraPadding, 62);
        sViewsWithIds.put(R.id.layoutSearch, 63);
        sViewsWithIds.put(R.id.ivSearchViewLogo, 64);
        sViewsWithIds.put(R.id.tvSearchPlaceholder, 65);
        sViewsWithIds.put(R.id.layoutCases, 66);
        sViewsWithIds.put(R.id.layoutCompleteAddress, 67);
        sViewsWithIds.put(R.id.ivAddressInfo, 68);
        sViewsWithIds.put(R.id.tvDeliveryDetailsToPlaceOrder, 69);
        sViewsWithIds.put(R.id.btnAddAddress, 70);
        sViewsWithIds.put(R.id.layoutLogin, 71);
        sViewsWithIds.put(R.id.ivLoginLogo, 72);
        sViewsWithIds.put(R.id.tvLoginToPlaceOrder, 73);
        sViewsWithIds.put(R.id.btnSignIn, 74);
        sViewsWithIds.put(R.id.btnSignUp, 75);
        sViewsWithIds.put(R.id.deliverySwitchView, 76);
        sViewsWithIds.put(R.id.undoSnackBar, 77);
        sViewsWithIds.put(R.id.ivOOSLogo, 78);
        sViewsWithIds.put(R.id.tvUndoMessage, 79);
        sViewsWithIds.put(R.id.btnUndo, 80);
        sViewsWithIds.put(R.id.pg18SnackBar, 81);
        sViewsWithIds.put(R.id.ivPg18, 82);
        sViewsWithIds.put(R.id.tvPg18ProductName, 83);
        sViewsWithIds.put(R.id.tvPg18Msg, 84);
        sViewsWithIds.put(R.id.removeAllSnackBar, 85);
        sViewsWithIds.put(R.id.ivRemoveAll, 86);
        sViewsWithIds.put(R.id.tvRemoveAll, 87);
    }

    /**
     * mapBindings fills an array of 88 entries from root, using sViewsWithIds to place each view
     * with an id at its slot, and that array goes to the private constructor. The size must stay
     * above every index in the table.
     */
    public EgLayoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor's parameter list, not slot order, so each
     * cast must match the view at that slot: the first view argument is slot 70 (btnAddAddress)
     * and the twelfth is slot 0, the root. A slot holding a different view type fails here with a
     * ClassCastException.
     */
    private EgLayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[21]
            , (com.ixtatro.shoppercore.ui.custom.DeliverySwitchView) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[86]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (bindings[1] != null) ? com.ixtatro.shoppercore.databinding.EgLayoutStoresSpecialitiesHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.view.View) bindings[34]
            );
        // Clears the tag on headerParent; setRootTag then tags root with this binding so the
        // binding can later be looked up from the view.
        this.headerParent.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first executeBindings pass is scheduled even though
        // nothing needs binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the single bit 0x1, the only flag this layout uses;
        // requestRebind then schedules executeBindings, which clears it again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings sets the word to 0 this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the only work is clearing the flags set by
        // invalidateAll or by the initial all-ones value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
