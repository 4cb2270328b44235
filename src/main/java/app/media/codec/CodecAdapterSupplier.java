/*
 * Guava Supplier holding a track type fixed at construction. Each get call runs the factory helper
 * again without caching, using a for kind 0 and b for every other value.
 */
package app.media.codec;

import com.appsamurai.storyly.exoplayer2.core.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

// Defers to one of the AsynchronousMediaCodecAdapter.Factory helpers, selected by kind
public final class CodecAdapterSupplier implements Supplier {
    public final int trackType;

    public final int kind;

    public CodecAdapterSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return AsynchronousMediaCodecAdapter.Factory.a(trackType);
        }
        return AsynchronousMediaCodecAdapter.Factory.b(trackType);
    }
}
