/*
 * Forwards every offset change of an AppBarLayout, with the offset unchanged, to a static handler
 * on RecipeDetailFragment; it keeps no state, so one instance can serve any app bar.
 */
package com.ixtatro.shoppercore.ui.recipe.detail;

import com.google.android.material.appbar.AppBarLayout;

public final class RecipeDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public RecipeDetailOffsetListener() {
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        RecipeDetailFragment.onAppBarOffsetChanged(appBarLayout, i);
    }
}
