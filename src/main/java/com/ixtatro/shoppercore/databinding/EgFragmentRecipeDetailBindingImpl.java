/*
 * Connects the recipe detail layout to a RecipeDetail and two list adapters. The constructor
 * gathers the views into a 29-slot array, passes them to the superclass and forces a first full
 * refresh. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * the flags and updates only the views tied to those bits: it formats servings, preparation time
 * and ingredient count from string resources and loads both images through the project's
 * setRecipeImage adapter. After construction mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;

public class EgFragmentRecipeDetailBindingImpl extends EgFragmentRecipeDetailBinding {

    /**
     * No included layouts, so there is nothing extra to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-located view to its slot; slots 11 to 28 come from this table, while slots 0 to
     * 10 hold the views with binding expressions, found by the tags the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.btnShare, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.pageIndicatorView, 17);
        sViewsWithIds.put(R.id.recipeNameSeparator, 18);
        sViewsWithIds.put(R.id.llRecipeValues, 19);
        sViewsWithIds.put(R.id.recipeValuesSeparator, 20);
        sViewsWithIds.put(R.id.tvIngredientTitle, 21);
        sViewsWithIds.put(R.id.btnAddAll, 22);
        sViewsWithIds.put(R.id.ingredientsSeparator, 23);
        sViewsWithIds.put(R.id.tvHowTo, 24);
        sViewsWithIds.put(R.id.layoutAddToBasket, 25);
        sViewsWithIds.put(R.id.btnOpenBasketContainer, 26);
        sViewsWithIds.put(R.id.btnOpenBasket, 27);
        sViewsWithIds.put(R.id.tvTotalItems, 28);
    }

    /**
     * 29 is the slot count: eleven expression views plus the eighteen entries of sViewsWithIds.
     */
    public EgFragmentRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EgFragmentRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The slot order must
        // match the superclass parameters; for example slot 1 is the chef image and slot 10 the
        // recipe image.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.rd.PageIndicatorView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the lookup tags on the eleven expression views so later getTag calls on them
        // return null.
        this.ivChef.setTag(null);
        this.ivRecipe.setTag(null);
        this.parentLayout.setTag(null);
        this.recyclerViewIngredients.setTag(null);
        this.recyclerViewSteps.setTag(null);
        this.tvCategory.setTag(null);
        this.tvIngredientCount.setTag(null);
        this.tvPrepTime.setTag(null);
        this.tvRecipeDescription.setTag(null);
        this.tvRecipeTitle.setTag(null);
        this.tvServing.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Sets the 0x8 bit, replacing the all-ones start value of mDirtyFlags, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks tested in executeBindings (0xa, 0x9, 0xc), so
                // this one bit redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed here changes nothing and returns false; a value of the wrong type for a
        // listed id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.recipeIngredientsAdapter == variableId) {
            setRecipeIngredientsAdapter((com.ixtatro.shoppercore.ui.adapter.IngredientAdapter) variable);
        }
        else if (BR.recipeDetails == variableId) {
            setRecipeDetails((com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail) variable);
        }
        else if (BR.recipeStepsAdapter == variableId) {
            setRecipeStepsAdapter((com.ixtatro.shoppercore.ui.adapter.StepAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipeIngredientsAdapter(@Nullable com.ixtatro.shoppercore.ui.adapter.IngredientAdapter RecipeIngredientsAdapter) {
        // The field is written before the flag is set under the lock, so a pass that later takes
        // that lock and sees the bit also sees the new adapter.
        this.mRecipeIngredientsAdapter = RecipeIngredientsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the view refresh instead of running
        // executeBindings right away.
        notifyPropertyChanged(BR.recipeIngredientsAdapter);
        super.requestRebind();
    }
    @Override
    public void setRecipeDetails(@Nullable com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail RecipeDetails) {
        this.mRecipeDetails = RecipeDetails;
        synchronized(this) {
            // Bit 0x2 drives all six text views and both image views tied to the recipe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recipeDetails);
        super.requestRebind();
    }
    @Override
    public void setRecipeStepsAdapter(@Nullable com.ixtatro.shoppercore.ui.adapter.StepAdapter RecipeStepsAdapter) {
        this.mRecipeStepsAdapter = RecipeStepsAdapter;
        synchronized(this) {
            // Bit 0x4 reaches only the steps list: 0x4 & 0xa and 0x4 & 0x9 are both zero, so a new
            // steps adapter rebinds recyclerViewSteps alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recipeStepsAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable into a local once, so every view in this pass uses the same value.
        com.ixtatro.shoppercore.ui.adapter.IngredientAdapter recipeIngredientsAdapter = mRecipeIngredientsAdapter;
        java.util.ArrayList<com.ixtatro.shoppercore.model.recipe.detail.Ingredient> recipeDetailsIngredients = null;
        com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail recipeDetails = mRecipeDetails;
        // Defaults for a null recipe: numbers stay 0 and strings null, so the counts format as 0
        // instead of keeping earlier text.
        int recipeDetailsForPeopleInt0PInt = 0;
        java.lang.String recipeDetailsIngredientsSizeInt00 = null;
        int recipeDetailsPrepTimeInt = 0;
        java.lang.String recipeDetailsPrepTimeInt0MIN = null;
        com.ixtatro.shoppercore.ui.adapter.StepAdapter recipeStepsAdapter = mRecipeStepsAdapter;
        java.lang.String recipeDetailsImageUrl = null;
        java.lang.String recipeDetailsDescription = null;
        java.lang.String recipeDetailsCategoriesStr = null;
        java.lang.String recipeDetailsForPeopleInt0PString = null;
        com.ixtatro.shoppercore.model.recipe.Chef recipeDetailsChef = null;
        java.lang.String recipeDetailsChefImageUrl = null;
        java.lang.String recipeDetailsName = null;
        int recipeDetailsIngredientsSizeInt00Int = 0;

        // 0xa is the recipe bit (0x2) plus the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null recipe no getter runs and every local keeps its default.
                if (recipeDetails != null) {
                    // read recipeDetails.chef
                    recipeDetailsChef = recipeDetails.getChef();
                    // read recipeDetails.forPeople
                    recipeDetailsForPeopleInt0PInt = recipeDetails.getForPeople();
                    // read recipeDetails.description
                    recipeDetailsDescription = recipeDetails.getDescription();
                    // read recipeDetails.categoriesStr
                    recipeDetailsCategoriesStr = recipeDetails.getCategoriesStr();
                    // read recipeDetails.name
                    recipeDetailsName = recipeDetails.getName();
                    // read recipeDetails.prepTime
                    recipeDetailsPrepTimeInt = recipeDetails.getPrepTime();
                    // read recipeDetails.imageUrl
                    recipeDetailsImageUrl = recipeDetails.getImageUrl();
                    // read recipeDetails.ingredients
                    recipeDetailsIngredients = recipeDetails.getIngredients();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // A recipe without a chef leaves the chef image URL null, and that null is still
                // passed to setRecipeImage below.
                if(recipeDetailsChef != null) {
                    // read recipeDetails.chef.imageUrl
                    recipeDetailsChefImageUrl = recipeDetailsChef.getImageUrl();
                }
            }

                // Servings are formatted even when 0; for example forPeople 4 fills eg_servings
                // with 4.
                if((dirtyFlags & 0xaL) != 0) {
                    // read tvServing.getResources().getString(R.string.eg_servings, recipeDetailsForPeopleInt0PInt)
                    recipeDetailsForPeopleInt0PString = tvServing.getResources().getString(R.string.eg_servings, recipeDetailsForPeopleInt0PInt);
                }

                // Prep time goes into eg_prep_time as an integer, 0 when the recipe is absent.
                if((dirtyFlags & 0xaL) != 0) {
                    // read tvPrepTime.getResources().getString(R.string.eg_prep_time, recipeDetailsPrepTimeInt)
                    recipeDetailsPrepTimeInt0MIN = tvPrepTime.getResources().getString(R.string.eg_prep_time, recipeDetailsPrepTimeInt);
                }


                if((dirtyFlags & 0xaL) != 0) {


                        // A null ingredients list counts as 0; a list of three ingredients gives
                        // 3.
                        if(recipeDetailsIngredients != null) {
                            // read recipeDetails.ingredients.size()
                            recipeDetailsIngredientsSizeInt00Int = recipeDetailsIngredients.size();
                        }
                }

            // The count always reaches eg_no_ingredients, so tvIngredientCount shows a formatted 0
            // for a missing recipe or list.
            if((dirtyFlags & 0xaL) != 0) {
                // read tvIngredientCount.getResources().getString(R.string.eg_no_ingredients, ingredient count or 0)
                recipeDetailsIngredientsSizeInt00 = tvIngredientCount.getResources().getString(R.string.eg_no_ingredients, recipeDetailsIngredientsSizeInt00Int);
            }
        }
        // All eight view updates run together whenever the recipe bit or the full-refresh bit is
        // set, passing nulls as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ixtatro.shoppercore.BindingAdapter.setRecipeImage(this.ivChef, recipeDetailsChefImageUrl);
            com.ixtatro.shoppercore.BindingAdapter.setRecipeImage(this.ivRecipe, recipeDetailsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, recipeDetailsCategoriesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIngredientCount, recipeDetailsIngredientsSizeInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrepTime, recipeDetailsPrepTimeInt0MIN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDescription, recipeDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeTitle, recipeDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServing, recipeDetailsForPeopleInt0PString);
        }
        // 0x9 is the ingredients adapter bit or the full-refresh bit; a null adapter is set as is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerViewIngredients.setAdapter(recipeIngredientsAdapter);
        }
        // 0xc is the steps adapter bit or the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerViewSteps.setAdapter(recipeStepsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipeIngredientsAdapter
        flag 1 (0x2L): recipeDetails
        flag 2 (0x4L): recipeStepsAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
