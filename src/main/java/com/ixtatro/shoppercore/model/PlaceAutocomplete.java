/*
 * Immutable holder of three text values for one suggestion, read through getters.
 */
package com.ixtatro.shoppercore.model;

/**
 * One place suggestion: its id, its name (area) and its address line.
 */
public class PlaceAutocomplete {

    private final CharSequence placeId;
    private final CharSequence area;
    private final CharSequence address;

    public PlaceAutocomplete(CharSequence placeId, CharSequence area, CharSequence address) {
        this.placeId = placeId;
        this.area = area;
        this.address = address;
    }

    public CharSequence getPlaceId() {
        return placeId;
    }

    public CharSequence getArea() {
        return area;
    }

    public CharSequence getAddress() {
        return address;
    }

    /**
     * Only the area is returned, so a widget that renders items through toString shows the area
     * alone; a null area throws NullPointerException here.
     */
    @Override
    public String toString() {
        return area.toString();
    }
}
