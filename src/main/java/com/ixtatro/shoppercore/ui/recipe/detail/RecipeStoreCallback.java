/*
 * Completion callback that stores four loosely typed values and, when actionCompleted runs, casts
 * them to the types needed by one of two targets: a retailer switch in RecipeDetailFragment for
 * kind 0, or a retailers-loaded step in RetailersViewModel otherwise. What target, model and extra
 * hold depends on kind, so callers must pass objects matching the kind they choose.
 */
package com.ixtatro.shoppercore.ui.recipe.detail;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient;
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel;
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel$getRetailers$1;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecipeStoreCallback implements GeneralCallback {
    public final int kind;
    /**
     * A RecipeDetailFragment for kind 0, a RetailersViewModel for any other kind.
     */
    public final Object target;
    public final ArrayList items;
    /**
     * A Retailer for kind 0, a HomeStoreBean otherwise.
     */
    public final Serializable model;
    /**
     * An Ingredient for kind 0, an ArrayList otherwise; a mismatched type fails only when
     * actionCompleted runs, as a ClassCastException.
     */
    public final Object extra;

    public RecipeStoreCallback(Object object, ArrayList object2, Serializable object3, Object object4, int i) {
        this.kind = i;
        this.target = object;
        this.items = object2;
        this.model = object3;
        this.extra = object4;
    }

    @Override
    public final void actionCompleted() {
        switch (this.kind) {
            case 0: {
                RecipeDetailFragment$showOtherStores$picker$1$1.switchToRetailer((RecipeDetailFragment)this.target, this.items, (Retailer)this.model, (Ingredient)this.extra);
                return;
            }
            default: {
                RetailersViewModel$getRetailers$1.onRetailersLoaded((RetailersViewModel)this.target, this.items, (HomeStoreBean)this.model, (ArrayList)this.extra);
                return;
            }
        }
    }
}
