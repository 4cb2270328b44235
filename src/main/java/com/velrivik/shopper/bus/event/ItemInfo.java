/*
 * Generic event pairing an untyped data object with an untyped tag; subscribers must cast both.
 */
package com.velrivik.shopper.bus.event;

public class ItemInfo {
    private Object data;
    private Object tag;


    public ItemInfo(Object data, Object tag) {
        this.data = data;
        this.tag = tag;
    }

    public Object getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }
}
