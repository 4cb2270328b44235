/*
 * Fills a recipe tile from a RecipeInfo: the recipe image, the title, a chef line built from the
 * eg_by string and the chef's name, and a save icon whose drawable and visibility follow the saved
 * state. setRecipe stores the object and sets bit 0x1, invalidateAll sets bit 0x2, and both ask
 * for a rebind. executeBindings later reads and clears those bits, and pushes values to the views
 * only when either bit was set. The dirty mask is the shared mutable state, and every read or
 * write of it happens inside a block synchronized on the binding.
 */
package com.ixtatro.shoppercore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.BindingAdapter;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.Chef;
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

public class EgLayoutRecipeBindingImpl extends EgLayoutRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // shadowView has an id but no binding expression, so it only needs a fixed slot (5) in the
        // bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.shadowView, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EgLayoutRecipeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 are the tagged views with expressions, and index 5 is
        // shadowView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EgLayoutRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the ones mapBindings used. Index 0 is the root tile, 1
        // and 4 are the images, 2 and 3 are the texts, and 5 is the shadow.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that inflation left on these views once they have been mapped.
        this.ivRecipe.setTag(null);
        this.ivSaveRecipe.setTag(null);
        this.recipeTile.setTag(null);
        this.tvChefName.setTag(null);
        this.tvRecipeTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind so that the views show a null recipe's state even before
        // setRecipe is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings treats it the same as a
                // recipe change because both fall inside mask 0x3.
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
        return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.ixtatro.shoppercore.model.recipe.RecipeInfo Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // Bit 0x1 records that the recipe changed. It is OR-ed in so that a pending 0x2 is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside RecipeInfo are shown only after
        // setRecipe or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the mask and clears it in one locked step, so a setter that runs
            // during the bind queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeInfo recipe = mRecipe;
        java.lang.String recipeImageUrl = null;
        java.lang.String recipeGetName = null;
        java.lang.String nameValue = null;
        java.lang.String chefNameText = null;
        Drawable saveRecipeDrawable = null;
        int recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Runs when the recipe changed (0x1), after a full invalidation (0x2), or both. For
        // example, a mask of 0x2 with a null recipe still reaches the view updates, using all-null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean recipeIsSaved = null;
                Chef recipeChef = null;

                if (recipe != null) {
                    // read recipe.imageUrl
                    recipeImageUrl = recipe.getImageUrl();
                    // read recipe.name
                    recipeGetName = recipe.getName();
                    // read recipe.isSaved
                    recipeIsSaved = recipe.isSaved();
                    // read recipe.chef
                    recipeChef = recipe.getChef();
                }

                // read recipe.isSaved == null
                boolean recipeIsSavedJavaLangObjectNull = (recipeIsSaved) == (null);
                // safeUnbox turns a null Boolean into false. A missing saved state therefore picks
                // the empty-circle drawable below.
                boolean recipeIsSavedUnboxed = ViewDataBinding.safeUnbox(recipeIsSaved);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeIsSavedJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeIsSavedUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null recipe or a null chef leaves nameValue null.
                if (recipeChef != null) {
                    // read recipe.chef.name
                    nameValue = recipeChef.getName();
                }

                // read (recipe.isSaved == null) ? View.GONE : View.VISIBLE
                recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE = ((recipeIsSavedJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // With isSaved TRUE the filled circle is chosen, and with FALSE or null the empty
                // circle is chosen. When isSaved is null the icon is also hidden by the GONE value
                // above.
                saveRecipeDrawable = AppCompatResources.getDrawable(ivSaveRecipe.getContext(), ((recipeIsSavedUnboxed) ? (R.drawable.eg_ic_save_recipe_filled_circle) : (R.drawable.eg_ic_save_recipe_empty_circle)));
                // Joins the eg_by resource string, one space, and the chef name.
                chefNameText = tvChefName.getResources().getString(R.string.eg_by) + " " + nameValue;
        }
        // Every view is updated together whenever either dirty bit is set; no view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setRecipeImage(this.ivRecipe, recipeImageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.ivSaveRecipe, saveRecipeDrawable);
            this.ivSaveRecipe.setVisibility(recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvChefName, chefNameText);
            TextViewBindingAdapter.setText(this.tvRecipeTitle, recipeGetName);
        }
    }
}
