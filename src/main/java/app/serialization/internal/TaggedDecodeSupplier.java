/*
 * Function0 that runs a decode step on demand. invoke passes the captured TaggedDecoder,
 * DeserializationStrategy and value to TaggedDecoder.a for kind 0, or to TaggedDecoder.b for any
 * other kind, and returns that method's result. All three inputs are fixed at construction, so
 * repeated invoke calls repeat the same call with the same arguments.
 */
package app.serialization.internal;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class TaggedDecodeSupplier implements Function0 {
    public final int kind;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy deserializer;
    /**
     * Passed as the third argument to whichever decoder method runs. It is stored as Object, so
     * any type is accepted here.
     */
    public final Object value;

    public TaggedDecodeSupplier(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object obj, int i) {
        this.kind = i;
        this.decoder = taggedDecoder;
        this.deserializer = deserializationStrategy;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TaggedDecoder taggedDecoder = this.decoder;
        Object obj = this.value;
        DeserializationStrategy deserializationStrategy = this.deserializer;
        switch (i) {
            case 0:
                return TaggedDecoder.a(taggedDecoder, deserializationStrategy, obj);
            default:
                return TaggedDecoder.b(taggedDecoder, deserializationStrategy, obj);
        }
    }
}
