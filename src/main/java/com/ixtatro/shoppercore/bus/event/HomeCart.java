/*
 * Marker event with no fields or data; only its type matters.
 */
package com.ixtatro.shoppercore.bus.event;

public class HomeCart {

    public HomeCart() {
    }
}
