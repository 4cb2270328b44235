/*
 * Defers one of two calls behind a no-argument function until invoke runs: either Regex.a over the
 * stored input and an int, or EnumDescriptor.d over an int, a name and a descriptor.
 */
package app.lazy;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

public final class LazyValueSupplier implements Function0 {
    // 0 for the Regex supplier, 1 for the EnumDescriptor supplier.
    public final int kind;

    public LazyValueSupplier(Regex source, CharSequence data, int value) {
        this.kind = 0;
        this.source = source;
        this.data = data;
        this.value = value;
    }

    public LazyValueSupplier(int value, String source, EnumDescriptor data) {
        this.kind = 1;
        this.value = value;
        this.source = source;
        this.data = data;
    }

    public final int value;
    public final Object data;
    /**
     * Typed Serializable so that it can hold either the Regex or the String, since both are
     * Serializable.
     */
    public final Serializable source;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each invoke repeats the call, because the result is not cached.
                return Regex.a((Regex) source, (CharSequence) data, value);
            default:
                return EnumDescriptor.d(value, (String) source, (EnumDescriptor) data);
        }
    }
}
