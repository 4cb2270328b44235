/*
 * Returns one fixed negative bitrate constant for any meter and never reads its argument.
 */
package app.exoplayer.bandwidth;

import com.appsamurai.storyly.exoplayer2.core.upstream.BandwidthMeter;

public abstract class BandwidthMeterDefaults {
    public static long getDefaultBitrate(BandwidthMeter bandwidthMeter) {
        return -9223372036854775807L;
    }
}
