/*
 * Reports a category click by id, name and list position.
 */
package com.ixtatro.shoppercore.interfaces;

public interface StoreListingStoreCategoryClickListener {
    void onSubCatClicked(int id, String name,int pos);
}
