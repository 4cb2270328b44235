/*
 * Event carrying a BrandProductsData result with the category, sub-category, retailer and offset
 * it belongs to, letting a subscriber match the data to its own query.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.products.brandProducts.BrandProductsData;

public class BrandProductUpdateEvent {

    private final BrandProductsData productData;
    /**
     * The ids and offset are boxed Integers, so they may be null; unboxing a null getter result
     * into an int throws NullPointerException.
     */
    private final Integer categoryId;
    private final Integer subCategoryId;
    private final Integer retailerId;
    private final Integer offset;

    public BrandProductUpdateEvent(BrandProductsData pData, Integer categoryId, Integer subCategoryId, Integer retailerId, Integer offset) {
        this.productData = pData;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.retailerId = retailerId;
        this.offset = offset;
    }

    /**
     * Lower-case "p" in the getter name; callers must use it as spelled.
     */
    public BrandProductsData getproductData() {
        return productData;
    }

    public Integer getCategoryId() {
        return categoryId;
    }
    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public Integer getRetailerId() {
        return retailerId;
    }

    public Integer getOffset() {
        return offset;
    }
}
