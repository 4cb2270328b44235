/*
 * Reports a view-more click on a HomeItem, together with a list of ProductModel items.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.HomeItem;
import com.ixtatro.shoppercore.model.products.ProductModel;

import java.util.ArrayList;

public interface OnViewMoreClickListener {
    void onViewMoreClicked(HomeItem homeItem, ArrayList<ProductModel> testProducts);
}
