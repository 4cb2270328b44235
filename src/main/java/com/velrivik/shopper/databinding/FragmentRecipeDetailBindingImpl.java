/*
 * Implements the recipe-detail binding by sorting the layout's views into a 29-slot array,
 * recording changed inputs as bits in mDirtyFlags, and copying current values onto the views in
 * executeBindings. Each setter stores its value, sets its bit under the object lock and requests a
 * rebind. executeBindings then takes and clears the flags in one locked step and updates only the
 * views whose inputs changed. The recipe drives the two images and six texts, and each adapter
 * drives one RecyclerView. Bit 0x8 forces a full refresh, and the constructor raises it so the
 * first pass fills every bound view.
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivik.shopper.R;

public class FragmentRecipeDetailBindingImpl extends FragmentRecipeDetailBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 11 to 28 hold views the
        // binding exposes to callers but never writes in executeBindings.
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

    public FragmentRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one; adding a view to the id table needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned by sViewsWithIds or the layout's tags, or the
        // cast fails; the 0 means no observable fields are tracked, which agrees with
        // onFieldChange always returning false.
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
        // Slots 0 to 10 are exactly the views written by executeBindings; their layout tags were
        // used only to locate them, so they are cleared, and setRootTag then attaches this binding
        // to the root.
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
        setRootTag(root);
        // Without this the views would stay at their layout defaults until a setter was first
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing, which is harmless because 0x8 is included in every mask
        // executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setRecipeIngredientsAdapter((com.velrivik.shopper.ui.adapter.IngredientAdapter) variable);
        }
        else if (15 == variableId) {
            setRecipeDetails((com.velrivik.shopper.model.recipe.detail.RecipeDetail) variable);
        }
        else if (17 == variableId) {
            setRecipeStepsAdapter((com.velrivik.shopper.ui.adapter.StepAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is set and the rebind requested, so the pass that runs
     * afterwards reads the new adapter; the same order holds in the other two setters.
     */
    public void setRecipeIngredientsAdapter(@Nullable com.velrivik.shopper.ui.adapter.IngredientAdapter RecipeIngredientsAdapter) {
        this.mRecipeIngredientsAdapter = RecipeIngredientsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRecipeDetails(@Nullable com.velrivik.shopper.model.recipe.detail.RecipeDetail RecipeDetails) {
        this.mRecipeDetails = RecipeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setRecipeStepsAdapter(@Nullable com.velrivik.shopper.ui.adapter.StepAdapter RecipeStepsAdapter) {
        this.mRecipeStepsAdapter = RecipeStepsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once so the whole pass uses one consistent set of values.
        com.velrivik.shopper.ui.adapter.IngredientAdapter recipeIngredientsAdapter = mRecipeIngredientsAdapter;
        com.velrivik.shopper.model.recipe.detail.RecipeDetail recipeDetails = mRecipeDetails;
        com.velrivik.shopper.ui.adapter.StepAdapter recipeStepsAdapter = mRecipeStepsAdapter;
        // These defaults remain when recipeDetails is null: every text and URL is null and every
        // count is 0.
        java.lang.String recipeDetailsImageUrl = null;
        java.lang.String recipeDetailsServingTextToServeSouser = null;
        int recipeDetailsPrepTime = 0;
        java.lang.String recipeDetailsServingTextPrepTime = null;
        int recipeDetailsForPeople = 0;
        java.lang.String recipeDetailsIngredientsSizeTextIngredientsSize = null;
        java.lang.String recipeDetailsCategoriesStr = null;
        java.lang.String recipeDetailsName = null;
        java.lang.String recipeDetailsChefImageUrl = null;
        int recipeDetailsIngredientsSize = 0;
        java.lang.String recipeDetailsDescription = null;
        com.velrivik.shopper.model.recipe.Chef recipeDetailsChef = null;
        java.util.ArrayList<com.velrivik.shopper.model.recipe.detail.Ingredient> recipeDetailsIngredients = null;

        // 0xa is 0x2, the recipe, combined with 0x8, the full refresh, so a change to only an
        // adapter skips this work.
        if ((dirtyFlags & 0xaL) != 0) {



                if (recipeDetails != null) {
                    // read recipeDetails.chef
                    recipeDetailsChef = recipeDetails.getChef();
                    // read recipeDetails.forPeople
                    recipeDetailsForPeople = recipeDetails.getForPeople();
                    // read recipeDetails.description
                    recipeDetailsDescription = recipeDetails.getDescription();
                    // read recipeDetails.categoriesStr
                    recipeDetailsCategoriesStr = recipeDetails.getCategoriesStr();
                    // read recipeDetails.name
                    recipeDetailsName = recipeDetails.getName();
                    // read recipeDetails.prepTime
                    recipeDetailsPrepTime = recipeDetails.getPrepTime();
                    // read recipeDetails.imageUrl
                    recipeDetailsImageUrl = recipeDetails.getImageUrl();
                    // read recipeDetails.ingredients
                    recipeDetailsIngredients = recipeDetails.getIngredients();
                }


                // A recipe without a chef leaves the chef image URL null, and that null is what
                // setRecipeImage receives.
                if (recipeDetailsChef != null) {
                    // read recipeDetails.chef.imageUrl
                    recipeDetailsChefImageUrl = recipeDetailsChef.getImageUrl();
                }

            // The formatted strings are built even when no recipe is set; with forPeople 4 the
            // servings string is formatted with 4, and with a null recipe both this and the prep
            // time use 0.
            recipeDetailsServingTextToServeSouser = tvServing.getResources().getString(R.string.servings, recipeDetailsForPeople);
            recipeDetailsServingTextPrepTime = tvPrepTime.getResources().getString(R.string.prep_time, recipeDetailsPrepTime);

                // A null ingredient list counts as 0 rather than throwing, so tvIngredientCount
                // still gets a formatted string.
                if (recipeDetailsIngredients != null) {
                    // read recipeDetails.ingredients.size()
                    recipeDetailsIngredientsSize = recipeDetailsIngredients.size();
                }

            recipeDetailsIngredientsSizeTextIngredientsSize = tvIngredientCount.getResources().getString(R.string.no_ingredients, recipeDetailsIngredientsSize);
        }
        // Same mask as above, so the views are written exactly when their values were recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            com.velrivik.shopper.BindingAdapter.setRecipeImage(this.ivChef, recipeDetailsChefImageUrl);
            com.velrivik.shopper.BindingAdapter.setRecipeImage(this.ivRecipe, recipeDetailsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, recipeDetailsCategoriesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIngredientCount, recipeDetailsIngredientsSizeTextIngredientsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrepTime, recipeDetailsServingTextPrepTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDescription, recipeDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeTitle, recipeDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServing, recipeDetailsServingTextToServeSouser);
        }
        // 0x9 is the ingredient adapter bit 0x1 together with the full refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            this.recyclerViewIngredients.setAdapter(recipeIngredientsAdapter);
        }
        // 0xc is the steps adapter bit 0x4 together with 0x8; a null adapter is passed straight to
        // setAdapter.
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
