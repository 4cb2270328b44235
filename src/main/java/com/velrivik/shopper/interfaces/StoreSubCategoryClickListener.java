/*
 * Reports a subcategory click by its position.
 */
package com.velrivik.shopper.interfaces;

public interface StoreSubCategoryClickListener {
    void onSubCatClicked(int position);
}
