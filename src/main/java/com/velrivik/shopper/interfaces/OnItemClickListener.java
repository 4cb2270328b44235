/*
 * Item-click callback overloaded by argument type: a ProductModel or a SearchProductModel arrives
 * with the clicked View, a UserAddress arrives without one, and implementers must provide all
 * three.
 */
package com.velrivik.shopper.interfaces;

import android.view.View;

import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;

public interface OnItemClickListener {
    void onItemClick(ProductModel productModel, View view);
    void onItemClick(SearchProductModel productModel, View view);
    void onItemClick(UserAddress userAddress);
}
