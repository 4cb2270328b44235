/*
 * Read-only pickup point filled by Gson from the "id", "details", "latitude", "longitude" and
 * "photo_url" keys. It declares no constructor and no setters, so every value comes from parsing.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pickup point of a store, where the collector meets the order.
 */
public class CollectionPosition implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("details")
    private String details;

    /**
     * Latitude and longitude stay 0.0 when the response omits them, and 0.0 is a real position.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("photo_url")
    private String photoUrl;

    public int getId() {
        return id;
    }

    public String getDetails() {
        return details;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
