/*
 * Orders Integer values ascending by their natural order; a null or non-Integer argument makes
 * compare throw.
 */
package com.ixtatro.shoppercore.ui.adapter;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override
    public int compare(Object first,Object second) {
        return ((Integer) first).compareTo((Integer) second);
    }
}
