/*
 * Item click callbacks overloaded by model: a UserAddress alone, or a ProductModel or
 * SearchProductModel together with the View that was tapped.
 */
package com.ixtatro.shoppercore.interfaces;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;

public interface OnItemClickListener {
    void onItemClick(UserAddress item);

    void onItemClick(ProductModel item, View view);

    void onItemClick(SearchProductModel searchProductModel, View view);
}
