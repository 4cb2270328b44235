/*
 * Activity-result callback that casts the raw result to Integer and hands it, with its fragment,
 * to the store handler for kind 0 or to the login handler for any other kind.
 */
package com.ixtatro.shoppercore.ui.recipe.detail;

import androidx.activity.result.ActivityResultCallback;

public final class RecipeDetailResultCallback implements ActivityResultCallback {
    public final int kind;
    public final RecipeDetailFragment fragment;

    public RecipeDetailResultCallback(RecipeDetailFragment recipeDetailFragment, int i) {
        this.kind = i;
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        // The cast throws ClassCastException if the launcher delivers something other than an
        // Integer; a null result passes through as null.
        Integer result = (Integer)object;
        switch (this.kind) {
            case 0: {
                RecipeDetailFragment.onStoreResult(this.fragment, result);
                return;
            }
            default: {
                RecipeDetailFragment.onLoginResult(this.fragment, result);
                return;
            }
        }
    }
}
