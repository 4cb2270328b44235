/*
 * Event object carrying an isUngrouped flag and an int subCategoryId, both final and set once in
 * the constructor.
 */
package com.ixtatro.shoppercore.bus.event;

public class ToggleAdapterRequest {

    private final boolean isUngrouped;
    private final int subCategoryId;

    public ToggleAdapterRequest(boolean isUngrouped, int subCategoryId) {
        this.isUngrouped = isUngrouped;
        this.subCategoryId = subCategoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public boolean isUngrouped() {
        return isUngrouped;
    }
}
