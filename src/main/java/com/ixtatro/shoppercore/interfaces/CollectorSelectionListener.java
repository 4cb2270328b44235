/*
 * Reports a chosen collector item, untyped, together with its position in the list.
 */
package com.ixtatro.shoppercore.interfaces;

public interface CollectorSelectionListener {
    public void onCollectorSelected(Object item,int position);
}
