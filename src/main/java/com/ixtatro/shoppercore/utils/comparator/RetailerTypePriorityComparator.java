/*
 * Sorts retailer types by ascending priority value, so priority 1 comes before priority 2.
 */
package com.ixtatro.shoppercore.utils.comparator;

import com.ixtatro.shoppercore.model.retailer.RetailerType;

import java.util.Comparator;

public class RetailerTypePriorityComparator implements Comparator<RetailerType> {
    @Override
    public int compare(RetailerType rt1, RetailerType other) {
        return Integer.compare(rt1.getPriority(), other.getPriority());
    }
}
