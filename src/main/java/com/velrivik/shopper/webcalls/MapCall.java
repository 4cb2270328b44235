/*
 * Turns a typed address into a coverage result in two chained calls through RestClientManager. The
 * address is geocoded, building and street text is pulled from the address components, and the
 * coordinates are checked for retailer coverage. The coverage response is then sent to the
 * caller's callback with an Extras object holding the address, building, street text and
 * coordinates. Building, street and coordinates are kept in instance fields between the two calls
 * and read when coverage returns, so they reflect the most recent parse on this instance.
 */
package com.velrivik.shopper.webcalls;

import com.velrivik.shopper.webcalls.RestClientManager;

import android.app.Activity;

import com.velrivik.shopper.R;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userLocations.GeocodingResponse;

import java.util.List;

public class MapCall {

    private Activity activity;
    private double latitude, longitude;
    private String building, routeRoad, streetNumber;

    public MapCall(Activity activity) {
        this.activity = activity;
    }

    public void getCoordinatesFromAddress(String address, MyCallback<RetailerCoveredResponse> coveredResponseMyCallback) {

        isCoveredLocation(address, coveredResponseMyCallback);


    }

    private void parseObject(GeocodingResponse geocodingResponse,  MyCallback<RetailerCoveredResponse> coveredCallback) {

        // Without geometry a location-not-found dialog is shown and neither callback method is
        // called, so the caller gets no result for this address.
        if (geocodingResponse.getGeometry() != null) {

            building = "";
            routeRoad = "";
            streetNumber = "";

            List<GeocodingResponse.AddressComponent> address = geocodingResponse.getAddressComponents();
            for (int i = 0; i < address.size(); i++) {

                GeocodingResponse.AddressComponent component = address.get(i);
                List<String> type = component.getTypes();

                // The first component with a non-empty name becomes the building whatever its
                // type. Route and street_number are checked only for later components. Example:
                // "Tower A", then "King Rd" (route), then "12" (street_number) give building
                // "Tower A", routeRoad "King Rd" and streetNumber "12".
                if (building.matches("")) {
                    building = component.getLongName();
                } else if (type.contains("route")) {
                    routeRoad = component.getLongName();
                } else if (type.contains("street_number")) {
                    // The street number is lowercased and the word "street" is removed from it,
                    // since a street label may be added again below.
                    streetNumber = component.getLongName().toLowerCase().replaceAll("street", "");
                }
            }

            // The parts are combined into one street line. With the example above, "12" and "King
            // Rd" give "12, King Rd". A route alone is used as is, and a number alone gets the
            // localized street prefix.
            if (!routeRoad.matches("")) {
                if (!streetNumber.matches("")) {
                    streetNumber = streetNumber + ", " + routeRoad;
                } else streetNumber = routeRoad;
            } else if (!streetNumber.matches("")) {
                streetNumber = activity.getString(R.string.txt_street) + streetNumber;
            }

            latitude = geocodingResponse.getGeometry().getLocation().getLat();
            longitude = geocodingResponse.getGeometry().getLocation().getLng();
            ((RestClientManager) RestClientManager.Companion.getInstance(activity)).getRetailerCoverage(latitude,longitude,coveredCallback);
        } else {
            CustomDialog customDialog = new CustomDialog(activity);
            customDialog.singleBtn(activity.getString(R.string.alert_title_location_not_found), activity.getString(R.string.no_location_found_message), activity.getString(R.string.btn_ok));
            customDialog.show();
        }
    }

    private void isCoveredLocation(final String address, final MyCallback<RetailerCoveredResponse> coveredResponseMyCallback) {

        ((RestClientManager) RestClientManager.Companion.getInstance(activity)).getCoordinateFromAddress(address, new MyCallback<GeocodingResponse>() {
            @Override
            public void onSuccess(GeocodingResponse response) {
                parseObject(response,new MyCallback<RetailerCoveredResponse>() {
                    @Override
                    public void onSuccess(RetailerCoveredResponse t) {
                        // Extras is filled from the fields set in parseObject and attached to the
                        // coverage response before the caller's onSuccess runs.
                        RetailerCoveredResponse.Extras extras = new RetailerCoveredResponse.Extras();
                        extras.setAddress(address);
                        extras.setBuilding(building);
                        extras.setStreetNumber(streetNumber);
                        extras.setLatitude(latitude);
                        extras.setLongitude(longitude);
                        t.setExtras(extras);

                        extras.setStreetNumber(streetNumber);
                        t.setExtras(extras);

                        coveredResponseMyCallback.onSuccess(t);
                    }

                    @Override
                    public void onFail(ElErrorModel elErrorModel) {
                        // Failures from both the coverage call and the geocoding call are passed
                        // unchanged to the caller's onFail.
                        coveredResponseMyCallback.onFail(elErrorModel);
                    }
                });
            }

            @Override
            public void onFail(ElErrorModel elErrorModel) {
                        coveredResponseMyCallback.onFail(elErrorModel);
            }
        });
    }

}
