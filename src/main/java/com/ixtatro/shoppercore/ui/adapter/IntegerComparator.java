package com.ixtatro.shoppercore.ui.adapter;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override
    public int compare(Object obj,Object obj2) {
        // This is natural ascending order. Both arguments must be non-null Integers, or it throws.
        return ((Integer) obj).compareTo((Integer) obj2);
    }
}
