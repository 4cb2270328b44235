package com.velrivik.shopper.bus.event;

/**
 * Marker event with no data; subscribers react to its type alone.
 */
public class LocationSelected {
}
