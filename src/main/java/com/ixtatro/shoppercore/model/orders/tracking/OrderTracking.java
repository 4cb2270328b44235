/*
 * Maps one order-tracking entry from JSON through Gson and can convert it into an Orders object
 * for the order-history code. All fields except created_at and order_positions start with fixed
 * sample values, which remain when the response omits their keys. getFormattedDate reformats the
 * processed_at string for display, and toOrder copies the identity, retailer and position data
 * into an Orders.
 */
package com.ixtatro.shoppercore.model.orders.tracking;

import android.annotation.SuppressLint;

import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderTracking implements Serializable {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("order_positions")
    private List<OrderPositions> orderPositions;

    private int id = 1680661679;
    @SerializedName("retailer_id")
    private int retailerId = 16;

    @SerializedName("retailer_company_name")
    private String retailerName = "Testing";

    @SerializedName("photo_url")
    private String image = "https://cdn.example/retailers/photos/000/000/016/medium/rescaled_photo.jpg?1521041618";

    @SerializedName("processed_at")
    private String processDate = "2018-04-18 13:11:43 +0400";

    @SerializedName("retailer_service_id")
    private int serviceId = 2;

    @SuppressLint("SimpleDateFormat")
    public String getFormattedDate() {
        // Both formatters use the device's default time zone and locale, so the clock time is kept
        // as written and day and month names follow the locale; the offset cut off below is never
        // applied.
        DateFormat rowFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat converter = new SimpleDateFormat("EEEE, MMMM dd, hh:mm aa");
        // drop the trailing " +0400" zone offset
        String tmpString = processDate.substring(0, processDate.length() - 6);
        // processDate must be non-null and at least six characters long, or the substring above
        // throws outside this try; only a ParseException, raised when the trimmed text cannot be
        // read as yyyy-MM-dd HH:mm:ss, returns the raw string instead.
        try {
            return converter.format(rowFormatter.parse(tmpString));
        } catch (ParseException e) {
            LogUtil.info("OrderTracking", e.getLocalizedMessage());
            return processDate;
        }
    }

    /**
     * Copies the id, retailer id, name, photo and createdAt into a new Orders; processDate and
     * serviceId are not carried over.
     */
    public Orders toOrder() {
        Orders order = new Orders();
        order.setOrderId(id);
        order.setRetailerId(retailerId);
        order.setRetailerCompanyName(retailerName);
        order.setRetailerPhoto(image);
        order.setCreatedAt(createdAt);

        // Skipped when null, so the Orders keeps its own value. The cast needs an ArrayList, which
        // Gson creates for List fields, but a list of another List type passed to
        // setOrderPositions would throw ClassCastException here.
        if (orderPositions != null)
            order.setOrderPositions((ArrayList<OrderPositions>) orderPositions);

        return order;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<OrderPositions> getOrderPositions() {
        return orderPositions;
    }

    public String getProcessDate() {
        return processDate;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrderPositions(List<OrderPositions> orderPositions) {
        this.orderPositions = orderPositions;
    }
}
