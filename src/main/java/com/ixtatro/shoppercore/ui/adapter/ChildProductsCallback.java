/*
 * A completion callback that, once the awaited action finishes, runs one of three follow-up steps
 * chosen by the type code. The steps are removing a child product from its row, adding items to
 * the basket from the row, or removing an item through the alternatives view holder. The meaning
 * of target and holder shifts with the code, so each constructor call must supply the types the
 * matching branch casts to.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;

public final class ChildProductsCallback implements GeneralCallback {
    public final int type;
    public final Object target; // Adapter or ViewHolder
    public final View view;
    public final Object holder;

    public ChildProductsCallback(Object target, Object holder, View view, int type) {
        this.type = type;
        this.target = target;
        this.view = view;
        this.holder = holder;
    }

    /**
     * Shorthand for code 0, the removal path, with the adapter as target.
     */
    public ChildProductsCallback(View view, ChildProductsAdapter.VHRecycler holder, ChildProductsAdapter adapter) {
        this.type = 0;
        this.target = adapter;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void actionCompleted() {
        switch (type) {
            case 0:
                ChildProductsAdapter.removeItemFromView(view, (ChildProductsAdapter.VHRecycler) holder, (ChildProductsAdapter) target);
                break;
            case 1:
                ChildProductsAdapter.addItemsInBasketFromView(view, (ChildProductsAdapter.VHRecycler) holder, (ChildProductsAdapter) target);
                break;
            // In the default branch the roles swap: target is the alternatives view holder and the
            // holder field carries a ProductModel.
            default:
                AlternativesProductAdapter.MyViewHolder.handleRemoveClick(
                        (AlternativesProductAdapter.MyViewHolder) target,
                        (ProductModel) holder,
                        view
                );
                break;
        }
    }
}
