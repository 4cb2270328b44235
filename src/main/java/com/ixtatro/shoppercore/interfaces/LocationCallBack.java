/*
 * Receives a picked location, either as coordinates with one address string or as coordinates with
 * landmark, street, city, state and country.
 */
package com.ixtatro.shoppercore.interfaces;

public interface LocationCallBack {
    void onHandleLocation(double lat, double lng, String address);

    void onHandleLocation(final double latitude, final double longitude, final String landmark, final String streetaddress, final String cityName, final String statename, String countryName);

}
