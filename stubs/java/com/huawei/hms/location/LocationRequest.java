// Stand-in for Huawei HMS Location (not on Maven Central): only the members this project calls.
package com.huawei.hms.location;

/**
 * Nothing here reads these values, whereas the real provider times and ranks updates by interval
 * and priority.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private int priority = PRIORITY_HIGH_ACCURACY;
    private int numUpdates = Integer.MAX_VALUE;
    private int coordinateType;

    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getNumUpdates() { return numUpdates; }
    public void setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; }
    public int getCoordinateType() { return coordinateType; }
    public void setCoordinateType(int coordinateType) { this.coordinateType = coordinateType; }
}
