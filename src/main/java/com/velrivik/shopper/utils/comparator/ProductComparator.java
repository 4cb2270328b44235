package com.velrivik.shopper.utils.comparator;

import com.velrivik.shopper.model.products.ProductModel;

import java.util.Comparator;

/**
 * Equal products compare as 0 (so a TreeSet keeps one of them); any other pair keeps insertion order.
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
