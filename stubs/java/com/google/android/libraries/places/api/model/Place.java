// Stand-in for the Google Places SDK (its Maven Central builds need Compose and resources aapt 29 cannot link): only the members this project calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A place with the fields a fetch asked for; fields not asked for are null. */
public class Place {
    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    public enum Type { OTHER }

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final String address;
    private final List<Type> types;

    public Place(String id, String name, LatLng latLng, String address, List<Type> types) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
        this.types = types;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public List<Type> getTypes() {
        return types;
    }
}
