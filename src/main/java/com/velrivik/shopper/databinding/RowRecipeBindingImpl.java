/*
 * Concrete binding for row_recipe that pushes the current RecipeInfo into its RecipeView through
 * the static RecipeView.setRecipe. Setting a recipe or invalidating marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock,
 * then applies the recipe if either bit was set. The constructor calls invalidateAll, so the first
 * pass always binds the current recipe, even a null one.
 */
package com.velrivik.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.model.recipe.RecipeInfo;
import com.velrivik.shopper.ui.recipe.view.RecipeView;

public class RowRecipeBindingImpl extends RowRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of size one. The private
        // constructor reads slot 0 of that array as the RecipeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velrivik.shopper.ui.recipe.view.RecipeView) bindings[0]
            );
        // Clears the view's layout tag once it has been mapped, and setRootTag then records this
        // binding on the root, so a later bind on that root can return it.
        this.recipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 marks everything dirty, so executeBindings applies the recipe
                // even if setRecipe was never called.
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
        // The variable id 14 is the same id that setRecipe passes to notifyPropertyChanged. Any
        // other id is ignored, and false is returned.
        if (14 == variableId) {
            setRecipe((com.velrivik.shopper.model.recipe.RecipeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.velrivik.shopper.model.recipe.RecipeInfo Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) is kept. After the
            // constructor's 0x2, a call to setRecipe leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes made while binding runs set
        // new bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeInfo recipe = mRecipe;

        // Mask 0x3 covers both flags: with 0x1 from setRecipe, 0x2 from invalidateAll, or 0x3 from
        // both, RecipeView.setRecipe runs once with the latest recipe.
        if ((dirtyFlags & 0x3L) != 0) {
            RecipeView.setRecipe(this.recipeView, recipe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
