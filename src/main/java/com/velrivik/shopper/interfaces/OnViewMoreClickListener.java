/*
 * Reports a view-more click, passing the HomeItem together with a list of ProductModel.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.HomeItem;
import com.velrivik.shopper.model.products.ProductModel;

import java.util.ArrayList;

public interface OnViewMoreClickListener {
    void onViewMoreClicked(HomeItem item, ArrayList<ProductModel> products);
}
