/*
 * LiveData observer that feeds RecipesListFragment one of two kinds of update, chosen by the
 * integer given at construction.
 */
package com.ixtatro.shoppercore.ui.recipe.list;

import androidx.lifecycle.Observer;

import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

import java.util.ArrayList;

public final class RecipesListObserver implements Observer {
    public final int kind;
    public final RecipesListFragment fragment;

    public RecipesListObserver(RecipesListFragment recipesListFragment, int i) {
        this.kind = i;
        this.fragment = recipesListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Kind 0 expects an ArrayList and any other kind a RecipeInfo; registering an observer on
        // LiveData of the other type throws ClassCastException at the first emitted value.
        switch (this.kind) {
            case 0: {
                RecipesListFragment.onRecipesChanged(this.fragment, (ArrayList)object);
                return;
            }
            default: {
                RecipesListFragment.onRecipeInfoChanged(this.fragment, (RecipeInfo)object);
                return;
            }
        }
    }
}
