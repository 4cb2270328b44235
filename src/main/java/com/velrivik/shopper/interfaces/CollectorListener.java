/*
 * Callbacks for a collector screen: back navigation, and selection of an untyped collector object.
 */
package com.velrivik.shopper.interfaces;

public interface CollectorListener {
    void onBackArrowClicked();
    void onCollectorSelected(Object object);
}
