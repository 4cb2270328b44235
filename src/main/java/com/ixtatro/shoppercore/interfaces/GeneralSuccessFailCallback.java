/*
 * Callback pair that signals success or failure and carries no data.
 */
package com.ixtatro.shoppercore.interfaces;

public interface GeneralSuccessFailCallback {
    void success();

    void fail();
}
