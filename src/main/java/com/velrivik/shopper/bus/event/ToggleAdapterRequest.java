/*
 * Event carrying an ungrouped flag and the int sub-category id it applies to.
 */
package com.velrivik.shopper.bus.event;

public class ToggleAdapterRequest {

    private boolean isUngrouped;
    private int subCategoryId;

    public ToggleAdapterRequest(boolean isUngrouped, int subCategoryId) {
        this.isUngrouped = isUngrouped;
        this.subCategoryId = subCategoryId;
    }

    public boolean isUngrouped() {
        return isUngrouped;
    }
    public int getSubCategoryId() {
        return subCategoryId;
    }
}
