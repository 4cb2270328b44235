/*
 * Reports a click on a home container, passing its item untyped.
 */
package com.ixtatro.shoppercore.interfaces;

public interface HomeContainerListener {
    void onHomeContainerClicked(Object object);
}
