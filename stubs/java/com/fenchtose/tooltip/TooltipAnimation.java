// Stand-in for com.fenchtose:tooltip's TooltipAnimation (library not on Maven Central): only the members this project calls.
package com.fenchtose.tooltip;

/** How a tooltip appears: an animation type and its duration in milliseconds. */
public class TooltipAnimation {
    final int type;
    final int duration;

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }
}
