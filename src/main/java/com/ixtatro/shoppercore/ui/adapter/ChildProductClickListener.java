/*
 * Routes clicks on a child product row to show details, raise quantity or lower quantity in
 * ChildProductsAdapter. Each handler receives the row position, clicked view, holder and adapter,
 * in that order.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

public final class ChildProductClickListener implements View.OnClickListener {
    public final int type;
    public final ChildProductsAdapter adapter;
    public final int position;
    public final ChildProductsAdapter.VHRecycler holder;

    public ChildProductClickListener(ChildProductsAdapter adapter, ChildProductsAdapter.VHRecycler holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The three-argument form fixes type at 2, which reaches the default branch and so decreases
     * quantity.
     */
    public ChildProductClickListener(ChildProductsAdapter adapter, ChildProductsAdapter.VHRecycler holder, int position) {
        this.type = 2;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Code 0 shows detail and 1 increases; 2 and any other code decrease.
        switch (type) {
            case 0:
                ChildProductsAdapter.showProductDetail(position, v, holder, adapter);
                break;
            case 1:
                ChildProductsAdapter.increaseQuantity(position, v, holder, adapter);
                break;
            default:
                ChildProductsAdapter.decreaseQuantity(position, v, holder, adapter);
                break;
        }
    }
}
