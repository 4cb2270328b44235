/*
 * Two layout orientations; all() returns a new array of both on each call, in declaration order.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    public static final Orientation[] all() {
        return new Orientation[]{HORIZONTAL, VERTICAL};
    }
}
