/*
 * Callbacks for going back and for choosing a collector row, which is passed untyped.
 */
package com.ixtatro.shoppercore.interfaces;

public interface CollectorListener {
    void onBackArrowClicked();
    void onCollectorSelected(Object collectorRowModel);
}
