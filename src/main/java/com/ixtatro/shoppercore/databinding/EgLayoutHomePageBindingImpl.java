/*
 * Connects the inflated home page view tree to the typed fields of EgLayoutHomePageBinding and
 * keeps the nested recipe binding in step with it. A static table places each id-carrying view in
 * a 32-entry array that mapBindings fills. The constructor reads those slots, hands most of them
 * to the parent and keeps the two ConstraintLayouts in slots 0 and 1 itself. The layout has no
 * variables or expressions, so the dirty-flag methods only track whether a rebind is due and pass
 * each call on to recipeLayout. Whole-object changes of recipeLayout are observed as local field
 * 0.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.storyly.StorylyView;
import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner;

public class EgLayoutHomePageBindingImpl extends EgLayoutHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a full invalidation and bit 0 a change reported by recipeLayout; starting at -1
     * sets every bit, and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to match the 32 slots passed to mapBindings in the public constructor, so the two
        // numbers change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 contains the recipe fragment layout, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(
            1,
            new String[]{"eg_layout_shopper_home_recipe_fragment"},
            new int[]{4},
            new int[]{R.layout.eg_layout_shopper_home_recipe_fragment});
        // Slots 0 and 1 are absent because the root and inner layouts are found through their
        // binding tags, and slot 4 is absent because the include entry above fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLimitedTimeSavingHomeComponent, 2);
        sViewsWithIds.put(R.id.layoutLocationError, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.categoriesSeparator, 6);
        sViewsWithIds.put(R.id.locationContainer, 7);
        sViewsWithIds.put(R.id.layoutStoreSearch, 8);
        sViewsWithIds.put(R.id.storeSearchField, 9);
        sViewsWithIds.put(R.id.rvStoreCategories, 10);
        sViewsWithIds.put(R.id.orderSliderView, 11);
        sViewsWithIds.put(R.id.clCashBackExpiry, 12);
        sViewsWithIds.put(R.id.smilesView, 13);
        sViewsWithIds.put(R.id.llNeighbourhoodStores, 14);
        sViewsWithIds.put(R.id.tvNeighbourhoodStoresTitle, 15);
        sViewsWithIds.put(R.id.rvNeighbourhoodStores, 16);
        sViewsWithIds.put(R.id.llOneClickReOrder, 17);
        sViewsWithIds.put(R.id.tvOneClickReOrderTitle, 18);
        sViewsWithIds.put(R.id.rvOneClickReOrderTitle, 19);
        sViewsWithIds.put(R.id.sdkHomeBanner, 20);
        sViewsWithIds.put(R.id.clExclusiveDeals, 21);
        sViewsWithIds.put(R.id.tvExclusiveDeals, 22);
        sViewsWithIds.put(R.id.tvViewDeals, 23);
        sViewsWithIds.put(R.id.rvExclusiveDeals, 24);
        sViewsWithIds.put(R.id.llTag, 25);
        sViewsWithIds.put(R.id.categoriesSeparatortwo, 26);
        sViewsWithIds.put(R.id.tvAvailableStoresTitle, 27);
        sViewsWithIds.put(R.id.tvViewAllStores, 28);
        sViewsWithIds.put(R.id.rvStores, 29);
        sViewsWithIds.put(R.id.ivCart, 30);
        sViewsWithIds.put(R.id.storylyView, 31);
    }

    /**
     * mapBindings walks the view tree once and returns the slot array that the private constructor
     * unpacks.
     */
    public EgLayoutHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private EgLayoutHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor, and the 1 is the number of observed
        // local fields, used only by recipeLayout at index 0. Slots 2 and 3 hold plain views that
        // are wrapped by calling bind on their own binding classes, while slot 4 already holds the
        // included binding object; any slot left empty becomes null.
        super(bindingComponent, root, 1, bindings[6] != null ? (View) bindings[6] : null, bindings[26] != null ? (View) bindings[26] : null, bindings[12] != null ? (ExpirableCashBackBanner) bindings[12] : null, bindings[21] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[21] : null, bindings[30] != null ? (ImageView) bindings[30] : null, bindings[2] != null ? EgLayoutLimitedTimeSavingHomeComponentBinding.bind((View) bindings[2]) : null, bindings[3] != null ? EgLayoutLocationErrorBinding.bind((View) bindings[3]) : null, bindings[8] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[8] : null, bindings[14] != null ? (android.widget.LinearLayout) bindings[14] : null, bindings[17] != null ? (android.widget.LinearLayout) bindings[17] : null, bindings[25] != null ? (RelativeLayout) bindings[25] : null, bindings[7] != null ? (LocationContainer) bindings[7] : null, bindings[5] != null ? (androidx.core.widget.NestedScrollView) bindings[5] : null, bindings[11] != null ? (OrdersSliderView) bindings[11] : null, bindings[4] != null ? (EgLayoutShopperHomeRecipeFragmentBinding) bindings[4] : null, bindings[24] != null ? (RecyclerView) bindings[24] : null, bindings[16] != null ? (RecyclerView) bindings[16] : null, bindings[19] != null ? (RecyclerView) bindings[19] : null, bindings[10] != null ? (RecyclerView) bindings[10] : null, bindings[29] != null ? (RecyclerView) bindings[29] : null, bindings[20] != null ? (BannerSliderView) bindings[20] : null, bindings[13] != null ? (SmilePointsView) bindings[13] : null, bindings[9] != null ? (android.widget.TextView) bindings[9] : null, bindings[31] != null ? (StorylyView) bindings[31] : null, bindings[27] != null ? (android.widget.TextView) bindings[27] : null, bindings[22] != null ? (android.widget.TextView) bindings[22] : null, bindings[15] != null ? (android.widget.TextView) bindings[15] : null, bindings[18] != null ? (android.widget.TextView) bindings[18] : null, bindings[28] != null ? (android.widget.TextView) bindings[28] : null, bindings[23] != null ? (android.widget.TextView) bindings[23] : null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);

        // Links recipeLayout as a child so its pending bindings are run from this binding; this
        // happens before invalidateAll below, which also invalidates the child.
        this.setContainedBinding(this.recipeLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change reported during
        // execution sets a fresh bit instead of being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // There are no expressions of its own to evaluate; the only work is running recipeLayout's
        // pending bindings.
        executeBindingsOn(this.recipeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits set, the answer comes from recipeLayout, so a change inside the child
        // still counts as pending here.
        return this.recipeLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (value 2) and drops any bit 0 from the child, since a full rebind
            // covers it.
            this.mDirtyFlags = 2L;
        }

        this.recipeLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * The layout declares no variables: every id is accepted, nothing is stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeRecipeLayout(EgLayoutShopperHomeRecipeFragmentBinding egLayoutShopperHomeRecipeFragmentBinding, int fieldId) {
        // Only a change of the whole child binding (BR._all) counts. It sets bit 0, so flags 0
        // become 1 and flags 2 become 3, and returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered for recipeLayout; any other index
        // is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeRecipeLayout((EgLayoutShopperHomeRecipeFragmentBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included recipe binding observes LiveData with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.recipeLayout.setLifecycleOwner(lifecycleOwner);
    }
}
