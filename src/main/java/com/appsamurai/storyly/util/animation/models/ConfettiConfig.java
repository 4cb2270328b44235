/*
 * Value object holding confetti particle settings, with equals, hashCode and toString over all
 * four fields and a mask constructor that fills in defaults.
 */
package com.appsamurai.storyly.util.animation.models;

public final class ConfettiConfig {
    public boolean accelerate;
    public boolean fadeOut;
    public boolean rotate;
    public long timeToLive;

    @Override
    public String toString() {
        return "ConfettiConfig(fadeOut=" + this.fadeOut + ", timeToLive=" + this.timeToLive + ", rotate=" + this.rotate + ", accelerate=" + this.accelerate + ')';
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate, int mask) {
        // Defaults are fadeOut false, timeToLive 2000, rotate true and accelerate true; e.g. mask
        // 6 sets bits 2 and 4, giving timeToLive 2000 and rotate true while fadeOut and accelerate
        // come from the arguments.
        this((mask & 1) != 0 ? false : fadeOut, (mask & 2) != 0 ? 2000 : timeToLive, (mask & 4) != 0 ? true : rotate, (mask & 8) != 0 ? true : accelerate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfettiConfig)) {
            return false;
        }
        ConfettiConfig confettiConfig = (ConfettiConfig) obj;
        if (this.fadeOut != confettiConfig.fadeOut) {
            return false;
        }
        if (this.timeToLive != confettiConfig.timeToLive) {
            return false;
        }
        if (this.rotate != confettiConfig.rotate) {
            return false;
        }
        return this.accelerate == confettiConfig.accelerate;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and folds the long timeToLive as its high bits
        // XOR its low bits; e.g. fadeOut true, timeToLive 0 and the rest false gives 29791.
        int result = (this.fadeOut ? 1 : 0) * 31;
        long ttl = this.timeToLive;
        result = (result + ((int) (ttl ^ (ttl >>> 32)))) * 31;
        result = (result + (this.rotate ? 1 : 0)) * 31;
        return result + (this.accelerate ? 1 : 0);
    }

    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate) {
        this.fadeOut = fadeOut;
        this.timeToLive = timeToLive;
        this.rotate = rotate;
        this.accelerate = accelerate;
    }
}
