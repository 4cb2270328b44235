/*
 * Event object pairing an untyped data object with an untyped tag; receivers must cast both to the
 * types they expect.
 */
package com.ixtatro.shoppercore.bus.event;

public class ItemInfo {

    private final Object data;
    private final Object tag;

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
