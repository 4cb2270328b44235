/*
 * Single-method callback that receives a product category name on click, so a lambda can implement
 * it.
 */
package com.ixtatro.shoppercore.interfaces;

@FunctionalInterface
public interface ProductCategoryClickListener {
    public void onProductCategoryClick(String catName);
}
