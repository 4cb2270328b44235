package com.velrivik.shopper.bus.event;

/**
 * Marker event with no data; its type alone triggers subscribers.
 */
public class TrackSubCategory {
}
