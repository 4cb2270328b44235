/*
 * Reports a store subcategory click with two RetailerSubCategories arguments, retailerSubCategory
 * and subCategory.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;

public interface StoreCategoryClickListener {
    public void onSubCatClicked(RetailerSubCategories retailerSubCategory, RetailerSubCategories subCategory);
}
