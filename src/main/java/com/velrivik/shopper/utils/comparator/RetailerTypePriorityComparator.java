/*
 * Orders retailer types by ascending priority. Integer.compare avoids the overflow that
 * subtracting two priorities could cause, and equal priorities compare as 0.
 */
package com.velrivik.shopper.utils.comparator;

import com.velrivik.shopper.model.retailer.RetailerType;

import java.util.Comparator;

/**
 * Lower priority value first.
 */
public class RetailerTypePriorityComparator implements Comparator<RetailerType> {
    @Override
    public int compare(RetailerType rt1, RetailerType other) {
        return Integer.compare(rt1.getPriority(), other.getPriority());
    }
}
