/*
 * Binds a DefaultBandwidthMeter to network-type change notifications. Each reported type code goes
 * unchanged to a static method on DefaultBandwidthMeter, together with the stored meter.
 */
package app.exoplayer.bandwidth;

import com.appsamurai.storyly.exoplayer2.common.util.NetworkTypeObserver;
import com.appsamurai.storyly.exoplayer2.core.upstream.DefaultBandwidthMeter;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    /**
     * Fixed at construction, so every notification targets this one meter.
     */
    public final DefaultBandwidthMeter bandwidthMeter;

    public NetworkTypeListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override // com.appsamurai.storyly.exoplayer2.common.util.NetworkTypeObserver.Listener
    public final void a(int networkType) {
        DefaultBandwidthMeter.a(this.bandwidthMeter, networkType);
    }
}
