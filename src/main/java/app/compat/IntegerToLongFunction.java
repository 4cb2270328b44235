/*
 * Widens a boxed Integer to long; a null argument throws NullPointerException and a non-Integer
 * throws ClassCastException.
 */
package app.compat;

import java.util.function.ToLongFunction;

public final class IntegerToLongFunction implements ToLongFunction {
    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object value) {
        return ((Integer) value).longValue();
    }
}
