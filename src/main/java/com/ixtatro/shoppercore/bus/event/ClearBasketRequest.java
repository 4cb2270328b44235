/*
 * Marker event with no fields; its type is the whole message.
 */
package com.ixtatro.shoppercore.bus.event;

public class ClearBasketRequest {

    public ClearBasketRequest() {
    }
}
