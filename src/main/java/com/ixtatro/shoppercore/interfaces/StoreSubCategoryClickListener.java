/*
 * Lambda-friendly callback that reports a subcategory click by integer id.
 */
package com.ixtatro.shoppercore.interfaces;

@FunctionalInterface
public interface StoreSubCategoryClickListener {
    public void onSubCatClicked(int id);
}
