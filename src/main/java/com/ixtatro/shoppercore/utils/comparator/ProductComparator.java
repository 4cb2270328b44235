package com.ixtatro.shoppercore.utils.comparator;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Returns 0 for products that are equal. Any other pair is ordered by when this comparator first
 * met them, so a TreeSet keeps insertion order.
 */
public class ProductComparator implements Comparator<ProductModel> {

    private final Map<ProductModel, Integer> firstSeen = new HashMap<>();

    @Override
    public int compare(ProductModel first, ProductModel second) {
        return Integer.compare(indexOf(first), indexOf(second));
    }

    private int indexOf(ProductModel product) {
        Integer index = firstSeen.get(product);
        if (index == null) {
            index = firstSeen.size();
            firstSeen.put(product, index);
        }
        return index;
    }
}
