/*
 * Receives timeout events from TimeoutScheduler and forwards the event object, together with the
 * stored Pinger, to one of two static Pinger methods chosen by kind.
 */
package sendbird.network.timeout;

import com.sendbird.android.internal.network.client.Pinger;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class PingerTimeoutHandler implements TimeoutScheduler.TimeoutEventHandler {
    /**
     * Only 0 picks the first method; every other value, negatives included, picks the second.
     */
    public final int kind;
    public final Pinger pinger;

    public PingerTimeoutHandler(Pinger pinger, int kind) {
        this.kind = kind;
        this.pinger = pinger;
    }

    @Override // com.sendbird.android.internal.utils.TimeoutScheduler.TimeoutEventHandler
    public final void onTimeout(Object obj) {
        int kind = this.kind;
        Pinger pinger = this.pinger;
        switch (kind) {
            case 0:
                Pinger.a(pinger, obj);
                break;
            default:
                Pinger.b(pinger, obj);
                break;
        }
    }
}
