/*
 * Reports a subcategory click together with its parent main category, both as
 * RetailerSubCategories.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;

public interface StoreCategoryClickListener {
    void onSubCatClicked(RetailerSubCategories subCategories,RetailerSubCategories mainCategory);
}
