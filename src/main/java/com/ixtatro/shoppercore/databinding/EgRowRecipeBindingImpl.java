/*
 * Implements the recipe binding by tracking dirty bits. Calling setRecipe or invalidateAll marks
 * work and requests a rebind. Later, executeBindings copies and clears the bits under the lock and
 * pushes the current recipe into the RecipeView through RecipeView.setRecipe. Bit 0x1 means a
 * changed recipe and 0x2 means a full invalidation; the constructor sets 0x2, so the first pass
 * always applies the recipe, even a null one.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeView;

public class EgRowRecipeBindingImpl extends EgRowRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EgRowRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view into bindings[0], which the private constructor casts to
        // RecipeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EgRowRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtatro.shoppercore.ui.recipe.view.RecipeView) bindings[0]
            );
        this.recipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags
                // with just the full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        if (BR.recipe == variableId) {
            setRecipe((com.ixtatro.shoppercore.model.recipe.RecipeInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than BR.recipe, leaving that variable unset.
            return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.ixtatro.shoppercore.model.recipe.RecipeInfo Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call passes 0 as the local field count, so no observed
        // fields can report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatro.shoppercore.model.recipe.RecipeInfo Recipe = mRecipe;

        // The mask 0x3 covers both bits. A fresh binding given a recipe holds 0x2|0x1 = 0x3 and
        // applies it, and a later setRecipe alone leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                RecipeView.setRecipe(this.recipeView, Recipe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
