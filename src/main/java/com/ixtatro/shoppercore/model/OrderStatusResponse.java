/*
 * Response carrying a single OrderStatusData object.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.webcalls.BaseResponse;

import java.io.Serializable;

public class OrderStatusResponse extends BaseResponse implements Serializable {

    private OrderStatusData data;

    public OrderStatusData getData() {
        return data;
    }
}
