/*
 * A completion callback that pushes a changed item back to a list position, chosen by type. It
 * sends either a product into a search add-click listener or a category into the category title
 * adapter. The item is held as a Serializable and is cast only when the callback fires.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductCategory;
import com.ixtatro.shoppercore.model.products.ProductModel;

import java.io.Serializable;

/** Callback forwarding product and category updates. */
public final class ProductCategoryCallback implements GeneralCallback {
    public final int type;
    public final Object target; // Adapter or click listener
    public final int position;
    public final Serializable item;

    public ProductCategoryCallback(Object target, int position, Serializable item, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public void actionCompleted() {
        // Code 0 needs target to be SearchAdapter.MyViewHolder.AddClick2 and item a ProductModel;
        // any other code needs a ProductCategoriesTitleAdapter and a ProductCategory.
        switch (type) {
            case 0:
                SearchAdapter.MyViewHolder.AddClick2.notifyProductChanged((SearchAdapter.MyViewHolder.AddClick2) target, position, (ProductModel) item);
                break;
            default:
                ProductCategoriesTitleAdapter.updateCategory((ProductCategoriesTitleAdapter) target, position, (ProductCategory) item);
                break;
        }
    }
}
