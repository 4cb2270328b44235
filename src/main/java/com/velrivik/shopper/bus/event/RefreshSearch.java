/*
 * Data-free event; subscribers react only to its type being posted.
 */
package com.velrivik.shopper.bus.event;

public class RefreshSearch {
    public RefreshSearch() {
    }
}
