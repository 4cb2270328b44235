/*
 * Selects a subcategory in the store category title adapter when a title is tapped, passing the
 * row position and its retailer type. The type code picks between plain selection and the variant
 * with an image.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.retailer.RetailerType;

/** Store category actions. */
public final class StoreCategoryClickListener2 implements View.OnClickListener {
    public final int type;
    public final StoreCategoryTitleAdapter adapter;
    public final int position;
    public final RetailerType retailerType;

    public StoreCategoryClickListener2(StoreCategoryTitleAdapter adapter,
                                       int position,
                                       RetailerType retailerType,
                                       int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.retailerType = retailerType;
    }

    @Override
    public void onClick(View v) {
        // Code 0 uses plain selection; any other value uses the image variant.
        switch (type) {
            case 0:
                StoreCategoryTitleAdapter.selectSubCategory(adapter, position, retailerType, v);
                break;
            default:
                StoreCategoryTitleAdapter.selectSubCategoryWithImage(adapter, position, retailerType, v);
                break;
        }
    }
}
