/*
 * Defers one of two four-argument calls into a Runnable. Kind 0 hands an Uploader, a transport
 * context, the position and a Runnable to Uploader.a. Any other kind hands a PartnerRequest, an
 * ErrorType, the position and a Bundle to PartnerRequest.b.
 */
package transport.jobs;

import android.os.Bundle;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

public final class UploaderDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Passed unchanged as the int argument in both branches.
     */
    public final int position;
    public final Object extra;

    /**
     * position comes before kind, and both are int, so swapping them still compiles but silently
     * changes which branch runs.
     */
    public UploaderDispatchTask(int position, int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Uploader.a((Uploader) target, (TransportContext) payload, position, (Runnable) extra);
                return;
            // Every kind other than 0 reaches here, so target, payload and extra must then be a
            // PartnerRequest, an ErrorType and a Bundle, or the casts throw.
            default:
                PartnerRequest.b((PartnerRequest) target, (ErrorType) payload, position, (Bundle) extra);
                return;
        }
    }
}
