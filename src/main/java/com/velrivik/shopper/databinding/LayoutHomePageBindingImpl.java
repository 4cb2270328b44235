/*
 * Concrete binding for the home page layout, with no variables or expressions. A static table maps
 * view ids to slots in a 14-entry array that mapBindings fills from the root, and the private
 * constructor casts those slots into the superclass fields. One dirty flag is set by invalidateAll
 * and cleared by executeBindings, which updates no views.
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;

public class LayoutHomePageBindingImpl extends LayoutHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array; for example R.id.scroll maps to 2, so
        // bindings[2] is cast to NestedScrollView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLocationError, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tvHomeHeading, 3);
        sViewsWithIds.put(R.id.ivDarkStoreBanner, 4);
        sViewsWithIds.put(R.id.storeTypes, 5);
        sViewsWithIds.put(R.id.topBanners, 6);
        sViewsWithIds.put(R.id.rlStoreCategories, 7);
        sViewsWithIds.put(R.id.storeCategories, 8);
        sViewsWithIds.put(R.id.tvGreatDeals, 9);
        sViewsWithIds.put(R.id.dealBanners, 10);
        sViewsWithIds.put(R.id.recipeFragmentContainer, 11);
        sViewsWithIds.put(R.id.orderSliderView, 12);
        sViewsWithIds.put(R.id.storylyView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root ConstraintLayout at index 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutLocationErrorBinding.bind only when mapBindings found it;
        // otherwise the nullable field gets null.
        super(bindingComponent, root, 0
            , (com.velrivik.shopper.view.custom.BannerSliderView) bindings[10]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[4]
            , bindings[1] != null ? LayoutLocationErrorBinding.bind((View) bindings[1]) : null
            , (com.velrivik.shopper.view.custom.OrdersSliderView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.velrivik.shopper.ui.custom.home_views.HomeTitlesView) bindings[8]
            , (com.velrivik.shopper.ui.custom.home_views.HomeTitlesView) bindings[5]
            , (com.appsamurai.storyly.StorylyView) bindings[13]
            , (com.velrivik.shopper.view.custom.BannerSliderView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id, since this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value is
     * set before the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
