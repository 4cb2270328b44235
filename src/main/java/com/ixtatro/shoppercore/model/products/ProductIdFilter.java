/*
 * A Predicate that passes an Integer and the stored quantity to ProductModel.isTierQuantityAtMost;
 * any non-Integer input throws ClassCastException.
 */
package com.ixtatro.shoppercore.model.products;

import java.util.function.Predicate;

public final class ProductIdFilter implements Predicate {
    public final int quantity;

    public ProductIdFilter(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public final boolean test(Object value) {
        return ProductModel.isTierQuantityAtMost(quantity, (Integer) value);
    }

}
