package com.velrivik.shopper.utils.comparator;

import com.velrivik.shopper.model.products.ProductModel;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Equal products compare as 0 (so a TreeSet keeps one of them); any other pair keeps insertion order.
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
