/*
 * Orders slots by ascending estimated delivery time, each converted to milliseconds by
 * AppUtils.getMillisFromDate. Long.valueOf boxes the first value so compareTo applies, and equal
 * times compare as 0.
 */
package com.velrivik.shopper.utils.comparator;

import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.Comparator;

/**
 * Earliest estimated delivery first.
 */
public class SlotTimeComparator implements Comparator<RetailerDeliverySlot> {
    @Override
    public int compare(RetailerDeliverySlot first, RetailerDeliverySlot second) {
        return Long.valueOf(AppUtils.getMillisFromDate(first.getEstimated_delivery_at()))
        .compareTo(AppUtils.getMillisFromDate(second.getEstimated_delivery_at()));
    }
}
