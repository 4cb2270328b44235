/*
 * Concrete binding for the main AI shopping list layout, which declares no variables or
 * expressions. The public constructor has mapBindings fill a 21-slot array from the id table. The
 * private constructor then casts each slot to its type and passes it to the abstract parent,
 * keeping slot 0 as the ConstraintLayout in mboundView0. A dirty value under the instance lock
 * links invalidateAll, hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;

public class EgFragmentMainAiShoppingListBindingImpl extends EgFragmentMainAiShoppingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there is no include table.
        sIncludes = null;
        // Slots follow the order of this table, 1 to 20; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSmartShopping, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.title_separator, 3);
        sViewsWithIds.put(R.id.clBody, 4);
        sViewsWithIds.put(R.id.clMyList, 5);
        sViewsWithIds.put(R.id.tvMyLists, 6);
        sViewsWithIds.put(R.id.rvMyLists, 7);
        sViewsWithIds.put(R.id.clViewAll, 8);
        sViewsWithIds.put(R.id.btnViewAll, 9);
        sViewsWithIds.put(R.id.clEmptyList, 10);
        sViewsWithIds.put(R.id.ivEmptyImage, 11);
        sViewsWithIds.put(R.id.tvEmptyList, 12);
        sViewsWithIds.put(R.id.tvRecommendedLists, 13);
        sViewsWithIds.put(R.id.rvRecommended, 14);
        sViewsWithIds.put(R.id.animatedButton, 15);
        sViewsWithIds.put(R.id.clCreateList, 16);
        sViewsWithIds.put(R.id.ivStars, 17);
        sViewsWithIds.put(R.id.tvCreateListInfo, 18);
        sViewsWithIds.put(R.id.btnCreateNewList, 19);
        sViewsWithIds.put(R.id.tvCreateNewList, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragmentMainAiShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EgFragmentMainAiShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // R.id.animatedButton maps to slot 15, so bindings[15] is passed first, while bindings[1],
        // from R.id.tvSmartShopping, is passed last.
        super(bindingComponent, root, 0
            , (com.ixtatro.shoppercore.ui.common.AnimatedGradientBorderView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending from the start and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
