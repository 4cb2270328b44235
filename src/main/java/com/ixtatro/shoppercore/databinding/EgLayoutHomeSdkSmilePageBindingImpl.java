/*
 * Pulls the views of the smile home page out of the inflated tree into a 36-slot array and passes
 * them to EgLayoutHomeSdkSmilePageBinding, which stores them as fields. The static id table
 * decides which slot each id-carrying view lands in. The constructor's long super call then reads
 * those slots in the parent's parameter order. The layout has no variables, expressions or
 * observed fields, so the remaining methods only keep a dirty flag that lets the framework tell
 * whether a rebind has been requested.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner;

public class EgLayoutHomeSdkSmilePageBindingImpl extends EgLayoutHomeSdkSmilePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Any non-zero value means a rebind is pending; -1 sets every bit until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes are registered, so mapBindings creates none of the three nested bindings;
        // the constructor builds them by calling bind on the views in slots 3, 4 and 5.
        sIncludes = null;
        // Slots 0, 1 and 2 are missing here because the root, clMainLayout and contentLayout are
        // matched by their binding tags; the ids below fill slots 3 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLimitedTimeSavingHomeComponent, 3);
        sViewsWithIds.put(R.id.layoutLocationError, 4);
        sViewsWithIds.put(R.id.errorLayout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.locationContainer, 7);
        sViewsWithIds.put(R.id.layoutLocationChangePopUp, 8);
        sViewsWithIds.put(R.id.tvLabel, 9);
        sViewsWithIds.put(R.id.tvChange, 10);
        sViewsWithIds.put(R.id.tvKeepCurrentAddress, 11);
        sViewsWithIds.put(R.id.layoutStoreSearch, 12);
        sViewsWithIds.put(R.id.storeSearchField, 13);
        sViewsWithIds.put(R.id.categoriesSeparator, 14);
        sViewsWithIds.put(R.id.rvStoreCategories, 15);
        sViewsWithIds.put(R.id.orderSliderView, 16);
        sViewsWithIds.put(R.id.clCashBackExpiry, 17);
        sViewsWithIds.put(R.id.smilesView, 18);
        sViewsWithIds.put(R.id.llNeighbourhoodStores, 19);
        sViewsWithIds.put(R.id.tvNeighbourhoodStoresTitle, 20);
        sViewsWithIds.put(R.id.rvNeighbourhoodStores, 21);
        sViewsWithIds.put(R.id.llOneClickReOrder, 22);
        sViewsWithIds.put(R.id.tvOneClickReOrderTitle, 23);
        sViewsWithIds.put(R.id.rvOneClickReOrderTitle, 24);
        sViewsWithIds.put(R.id.sdkHomeBanner, 25);
        sViewsWithIds.put(R.id.clExclusiveDeals, 26);
        sViewsWithIds.put(R.id.tvExclusiveDeals, 27);
        sViewsWithIds.put(R.id.tvViewDeals, 28);
        sViewsWithIds.put(R.id.rvExclusiveDeals, 29);
        sViewsWithIds.put(R.id.llTag, 30);
        sViewsWithIds.put(R.id.categoriesSeparatortwo, 31);
        sViewsWithIds.put(R.id.tvAvailableStoresTitle, 32);
        sViewsWithIds.put(R.id.tvViewAllStores, 33);
        sViewsWithIds.put(R.id.rvStores, 34);
        sViewsWithIds.put(R.id.ivCart, 35);
    }

    public EgLayoutHomeSdkSmilePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 36 has to exceed every slot index used, the highest being 35 for ivCart, or the array
        // could not hold every mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private EgLayoutHomeSdkSmilePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange never has a real index to handle. Slots
        // 3, 4 and 5 are wrapped by their own binding classes' bind, slot 1 becomes clMainLayout,
        // and any empty slot becomes null.
        super(bindingComponent, root, 0, bindings[14] != null ? (View) bindings[14] : null, bindings[31] != null ? (View) bindings[31] : null, bindings[17] != null ? (ExpirableCashBackBanner) bindings[17] : null, bindings[26] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[26] : null, bindings[1] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] : null, bindings[5] != null ? EgLayoutSomethingWentWrongBinding.bind((View) bindings[5]) : null, bindings[35] != null ? (ImageView) bindings[35] : null, bindings[3] != null ? EgLayoutLimitedTimeSavingHomeComponentBinding.bind((View) bindings[3]) : null, bindings[8] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[8] : null, bindings[4] != null ? EgLayoutLocationErrorBinding.bind((View) bindings[4]) : null, bindings[12] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[12] : null, bindings[19] != null ? (android.widget.LinearLayout) bindings[19] : null, bindings[22] != null ? (android.widget.LinearLayout) bindings[22] : null, bindings[30] != null ? (RelativeLayout) bindings[30] : null, bindings[7] != null ? (LocationContainer) bindings[7] : null, bindings[6] != null ? (androidx.core.widget.NestedScrollView) bindings[6] : null, bindings[16] != null ? (OrdersSliderView) bindings[16] : null, bindings[29] != null ? (RecyclerView) bindings[29] : null, bindings[21] != null ? (RecyclerView) bindings[21] : null, bindings[24] != null ? (RecyclerView) bindings[24] : null, bindings[15] != null ? (RecyclerView) bindings[15] : null, bindings[34] != null ? (RecyclerView) bindings[34] : null, bindings[25] != null ? (BannerSliderView) bindings[25] : null, bindings[18] != null ? (SmilePointsView) bindings[18] : null, bindings[13] != null ? (android.widget.TextView) bindings[13] : null, bindings[32] != null ? (android.widget.TextView) bindings[32] : null, bindings[10] != null ? (android.widget.TextView) bindings[10] : null, bindings[27] != null ? (android.widget.TextView) bindings[27] : null, bindings[11] != null ? (android.widget.TextView) bindings[11] : null, bindings[9] != null ? (android.widget.TextView) bindings[9] : null, bindings[20] != null ? (android.widget.TextView) bindings[20] : null, bindings[23] != null ? (android.widget.TextView) bindings[23] : null, bindings[33] != null ? (android.widget.TextView) bindings[33] : null, bindings[28] != null ? (android.widget.TextView) bindings[28] : null);
        // The parent has already stored clMainLayout from slot 1, so its binding tag can be
        // cleared now.
        this.clMainLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The parent does not expose this layout; this class only keeps it and clears its tag.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so executing reduces to clearing the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class sets; together with requestRebind it schedules
            // the next executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
