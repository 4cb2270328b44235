package com.ixtatro.shoppercore.utils.comparator;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.util.Comparator;

/**
 * Returns 0 only for products that are equal. Any other pair gives 1 whatever the argument order.
 */
public class ProductComparator implements Comparator<ProductModel> {

    @Override
    public int compare(ProductModel first, ProductModel second) {
        if (!first.equals(second)) {
            return 1;
        }
        return 0;
    }
}
