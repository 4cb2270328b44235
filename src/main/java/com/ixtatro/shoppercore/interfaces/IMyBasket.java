/*
 * Basket row callbacks: remove a ProductModel, or add or subtract one, passing the row position
 * and its count and total TextViews to update.
 */
package com.ixtatro.shoppercore.interfaces;

import android.widget.TextView;

import com.ixtatro.shoppercore.model.products.ProductModel;

public interface IMyBasket {
     void removePosition(ProductModel mProductModel);

     void addProduct(TextView mCount, TextView mPriceTotal, TextView mYouTotal, ProductModel mProduct, int mPos);

     void subtractProduct(TextView mCount, TextView mPriceTotal, TextView mYouTotal, ProductModel mProduct, int mPos);
}
