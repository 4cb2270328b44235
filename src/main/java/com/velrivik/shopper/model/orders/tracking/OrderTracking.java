/*
 * Holds one order-tracking entry read from JSON by Gson, with a hard-coded default for every
 * field, and turns its raw processing timestamp into a readable label through getFormattedDate.
 */
package com.velrivik.shopper.model.orders.tracking;

import com.velrivik.shopper.utils.LogUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OrderTracking implements Serializable {

    /**
     * Gson builds this class through its no-argument constructor, so each initializer stays in
     * place whenever the matching key is missing from the JSON.
     */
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


    public int getId() {
        return id;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getImage() {
        return image;
    }

    public String getProcessDate() {
        return processDate;
    }

    /**
     * Requires processDate to be non-null and at least six characters long; a 25-character value
     * is cut to its first 19 characters before parsing, and because the offset is dropped, the
     * time is read in the device's default zone and named in its default locale.
     */
    public String getFormattedDate(){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd, hh:mm aa");
        // Strip the trailing " +0400" zone offset before parsing
        String dateTime = processDate.substring(0, processDate.length() - 6);
        try {
            return sdf.format(sdf1.parse(dateTime));
        } catch (ParseException e) {
            LogUtil.info("OrderTracking",e.getLocalizedMessage());
            return processDate;
        }
    }

    public int getServiceId() {
        return serviceId;
    }

}
