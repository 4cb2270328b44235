/*
 * Delivers a picked location as coordinates and an address, optionally with street, house number,
 * city and zip code.
 */
package com.velrivik.shopper.interfaces;

public interface LocationCallBack {
    void onHandleLocation(double lat, double lng, String address);
    void onHandleLocation(double lat, double lng, String address, String streetName, String houseNo, String cityName, String zipCode);

}
