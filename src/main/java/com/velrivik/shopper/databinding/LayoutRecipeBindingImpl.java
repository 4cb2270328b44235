/*
 * Binds a RecipeInfo to a recipe tile. It shows the recipe image URL, the title, a chef line made
 * from the by string plus the chef name, and a saved-state icon that can be hidden. setRecipe
 * stores the model, sets a dirty bit and asks for a rebind, and executeBindings later reads the
 * model and writes every bound view. The dirty-flag field is the only state shared between the
 * setter and the binding pass, so each read and write of it is done under the instance lock.
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivik.shopper.R;

public class LayoutRecipeBindingImpl extends LayoutRecipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array. The
        // shadow view lands in slot 5, which the private constructor casts as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView, 5);
    }

    public LayoutRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated tree, and the private constructor
        // then casts each slot by position. Slot 0 is the root, so the count must be the highest
        // slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRecipe.setTag(null);
        this.ivSaveRecipe.setTag(null);
        this.recipeTile.setTag(null);
        this.tvChefName.setTag(null);
        this.tvRecipeTitle.setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending 0x1 bit is dropped. That is
                // harmless because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. That covers the all-ones
            // start value, 0x1 from setRecipe and 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled, and it is routed to setRecipe, where a value that is not
        // a RecipeInfo throws ClassCastException. Every other id returns false so the caller knows
        // nothing was set.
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
            // Bit 0x1 marks the recipe as changed. It is ORed in so that an earlier 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change using the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never makes this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setRecipe that arrives during this
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvChefNameTextStringByJavaLangStringChefGetName = null;
        boolean recipeIsSavedNull = false;
        android.graphics.drawable.Drawable ivSaveRecipeViewSaveRecipeFilledCircleViewSaveRecipeEmptyCircle = null;
        int ivSaveRecipeVISIBLEGONE = 0;
        android.content.res.Resources tvChefNameTextStringByContextGetResources = null;
        // The model is read once into a local, so a setRecipe that runs during the pass cannot
        // swap it halfway through.
        com.velrivik.shopper.model.recipe.RecipeInfo recipe = mRecipe;
        java.lang.String recipeName = null;
        java.lang.String recipeGetImageUrl = null;
        java.lang.String tvChefNameTextStringByJavaLangStringChefGetNameContextGetResourcesByJavaLangString = null;
        java.lang.Boolean recipeIsSaved = null;
        boolean recipeIsSavedBoolean = false;
        java.lang.String stringByJavaLangStringChefGetName = null;
        int android_intOptionalRecipeIsSavedVISIBLEGONE = 0;
        com.velrivik.shopper.model.recipe.Chef recipeGetChef = null;
        android.graphics.drawable.Drawable intOptionalRecipeIsSavedRecipeIsSavedBooleanViewSaveRecipeFilledCircle = null;
        java.lang.String javaLangStringChefGetName = null;

        // Either dirty bit, 0x1 or 0x2, leads to a full recompute of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null recipe leaves name, image URL, saved flag and chef all null. Those nulls
                // later give a null title, a GONE save icon and a null image URL.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                    // read recipe.imageUrl
                    recipeGetImageUrl = recipe.getImageUrl();
                    // read recipe.isSaved
                    recipeIsSaved = recipe.isSaved();
                    // read recipe.chef
                    recipeGetChef = recipe.getChef();
                }


                // read recipe.isSaved == null
                recipeIsSavedNull = (recipeIsSaved) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeIsSavedNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read recipe.isSaved, false when null
            recipeIsSavedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(recipeIsSaved);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeIsSavedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read recipe.chef.name
            if (recipeGetChef != null) {
                // If the chef is null, its name stays null.
                javaLangStringChefGetName = recipeGetChef.getName();
            }
        }

        // The save icon's visibility depends only on whether isSaved is null. For example, null
        // gives GONE, false gives VISIBLE with the empty-circle drawable, and true gives VISIBLE
        // with the filled one. A null also picks the empty drawable, because safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read recipe.isSaved == null ? View.GONE : View.VISIBLE
                android_intOptionalRecipeIsSavedVISIBLEGONE = ((recipeIsSavedNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read recipe.isSaved ? @drawable/ic_save_recipe_filled_circle : @drawable/ic_save_recipe_empty_circle
                intOptionalRecipeIsSavedRecipeIsSavedBooleanViewSaveRecipeFilledCircle = ((recipeIsSavedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSaveRecipe.getContext(), R.drawable.ic_save_recipe_filled_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSaveRecipe.getContext(), R.drawable.ic_save_recipe_empty_circle)));
                // read recipe.isSaved ? @drawable/ic_save_recipe_filled_circle : @drawable/ic_save_recipe_empty_circle
                ivSaveRecipeViewSaveRecipeFilledCircleViewSaveRecipeEmptyCircle = intOptionalRecipeIsSavedRecipeIsSavedBooleanViewSaveRecipeFilledCircle;
                // read recipe.isSaved == null ? View.GONE : View.VISIBLE
                ivSaveRecipeVISIBLEGONE = android_intOptionalRecipeIsSavedVISIBLEGONE;
                // read @string/by
                tvChefNameTextStringByContextGetResources = this.tvChefName.getResources();
                // The by string is read through tvChefName's own resources, so it follows that
                // view's context and locale.
                tvChefNameTextStringByJavaLangStringChefGetNameContextGetResourcesByJavaLangString = tvChefNameTextStringByContextGetResources.getString(R.string.by);
                // read @string/by + " " + recipe.chef.name
                tvChefNameTextStringByJavaLangStringChefGetName = (tvChefNameTextStringByJavaLangStringChefGetNameContextGetResourcesByJavaLangString) + (" ");
                // read @string/by + " " + recipe.chef.name
                stringByJavaLangStringChefGetName = (tvChefNameTextStringByJavaLangStringChefGetName) + (javaLangStringChefGetName);
        }
        // All five views are written together, under the same 0x3 check that guarded the
        // computation above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes straight to the project's setRecipeImage adapter and may be null.
            com.velrivik.shopper.BindingAdapter.setRecipeImage(this.ivRecipe, recipeGetImageUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSaveRecipe, ivSaveRecipeViewSaveRecipeFilledCircleViewSaveRecipeEmptyCircle);
            this.ivSaveRecipe.setVisibility(ivSaveRecipeVISIBLEGONE);
            // The chef line is the by string, a space, then the chef name. When the recipe or its
            // chef is null, Java string concatenation appends the text null after the space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChefName, stringByJavaLangStringChefGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeTitle, recipeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
