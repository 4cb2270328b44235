/*
 * Asks the implementer to refresh its slot data.
 */
package com.velrivik.shopper.interfaces;

public interface IUpdateSlot {
     void updateSlotData();
}
