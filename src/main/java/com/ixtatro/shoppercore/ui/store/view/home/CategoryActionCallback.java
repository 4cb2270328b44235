/*
 * Holds an adapter, a subcategory and a selector, and when the callback fires passes the adapter
 * and subcategory to one of two static handlers on the view holder. Selector 0 takes the plain
 * selection path; every other value takes the dialog path.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;

// Category selection callback for StorePageCategoriesView.Adapter
public final class CategoryActionCallback implements GeneralCallback {
    /**
     * Set once in the constructor and only 0 is matched, so any other number, negative ones
     * included, routes to the dialog handler.
     */
    public final int switching_field;
    public final StorePageCategoriesView.Adapter adapter;
    public final RetailerSubCategories subCategory;

    public CategoryActionCallback(StorePageCategoriesView.Adapter adapter, RetailerSubCategories retailerSubCategories,int i) {
        this.switching_field = i;
        this.adapter = adapter;
        this.subCategory = retailerSubCategories;
    }

    @Override
    public final void actionCompleted() {
        switch (switching_field) {
            case 0:
                StorePageCategoriesView.Adapter.StoreCategoryViewHolder.notifyListenerCategorySelected((StorePageCategoriesView.Adapter) this.adapter,(RetailerSubCategories)this.subCategory);
                break;

            default:
                StorePageCategoriesView.Adapter.StoreCategoryViewHolder.notifyListenerCategorySelectedFromDialog((StorePageCategoriesView.Adapter) this.adapter,(RetailerSubCategories)this.subCategory);
        }

    }

}
