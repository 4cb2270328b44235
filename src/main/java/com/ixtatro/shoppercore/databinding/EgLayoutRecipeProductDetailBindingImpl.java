/*
 * Fills a product-detail recipe tile from a RecipeInfo: the image, the title, and a save icon
 * whose drawable and visibility follow the saved state. setRecipe sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings copies and clears the mask
 * under the instance lock, derives the values from the recipe, and writes every bound view
 * whenever either bit was set. The image card is mapped but never written.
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
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

public class EgLayoutRecipeProductDetailBindingImpl extends EgLayoutRecipeProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card has an id and no expression, so it takes the fixed slot 4 after the four tagged
        // views.
        sViewsWithIds.put(R.id.imageCard, 4);
    }
    /**
     * Every bit is set here until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EgLayoutRecipeProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the tagged views fill 0 to 3, and the card fills 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EgLayoutRecipeProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the slot order set by mapBindings: the card at 4, the images at 1 and
        // 2, the root at 0 and the title at 3.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags used during inflation once each view is held in a field.
        this.ivRecipe.setTag(null);
        this.ivSaveRecipe.setTag(null);
        this.recipeTile.setTag(null);
        this.tvRecipeTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so views show the null-recipe state before any recipe arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses bit 0x2, which lies inside mask 0x3 that
                // executeBindings tests.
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
            // Only BR.recipe is accepted. Any other id returns false so the caller knows the
            // variable is not part of this layout.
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
            // Bit 0x1 is OR-ed in, so a full invalidation that is still pending stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners first, and then queues the rebind.
        notifyPropertyChanged(BR.recipe);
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
            // Copies and clears the mask in one locked step. A setRecipe that runs during the bind
            // sets the bit again and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeInfo recipe = mRecipe;
        Drawable saveRecipeDrawable = null;
        java.lang.String recipeImageUrl = null;
        java.lang.Boolean recipeIsSaved = null;
        java.lang.String recipeGetName = null;
        int recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // The mask is entered for a recipe change, a full invalidation, or both. With a null
        // recipe, every derived value stays null or false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recipe != null) {
                    // read recipe.imageUrl
                    recipeImageUrl = recipe.getImageUrl();
                    // read recipe.name
                    recipeGetName = recipe.getName();
                    // read recipe.isSaved
                    recipeIsSaved = recipe.isSaved();
                }

                // read recipe.isSaved == null
                boolean recipeIsSavedJavaLangObjectNull = (recipeIsSaved) == (null);
                // A null Boolean unboxes to false, so an unknown saved state uses the empty-circle
                // drawable.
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

                // read (recipe.isSaved == null) ? View.GONE : View.VISIBLE
                recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE = ((recipeIsSavedJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The drawable is loaded through AppCompatResources so that the ivSaveRecipe
                // context resolves it. For example, isSaved TRUE gives the filled circle and a
                // visible icon, while null gives the empty circle and GONE.
                saveRecipeDrawable = AppCompatResources.getDrawable(ivSaveRecipe.getContext(), ((recipeIsSavedUnboxed) ? (R.drawable.eg_ic_save_recipe_filled_circle) : (R.drawable.eg_ic_save_recipe_empty_circle)));
        }
        // All four views are written on every pass that passes the mask; nothing is updated on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setRecipeImage(this.ivRecipe, recipeImageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.ivSaveRecipe, saveRecipeDrawable);
            this.ivSaveRecipe.setVisibility(recipeIsSavedJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRecipeTitle, recipeGetName);
        }
    }
}
