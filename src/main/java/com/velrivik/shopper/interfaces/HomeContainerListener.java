/*
 * Reports a click on a home container, passing its item as an untyped Object.
 */
package com.velrivik.shopper.interfaces;

public interface HomeContainerListener {
    void onHomeContainerClicked(Object object);
}
