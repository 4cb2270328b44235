/*
 * Wraps a reflective exception constructor as a one-argument function that builds a new exception
 * from a cause Throwable. The kind, fixed at construction, maps each call to one of four
 * kotlinx.coroutines helpers, each given the same constructor and cause.
 */
package app.coroutines.reflect;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionConstructorFunction implements Function1 {
    // Selects which constructor shape is used to create the exception.
    public final int kind;
    public final Constructor constructor;

    public ExceptionConstructorFunction(Constructor constructor, int kind) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cause) {
        int kind = this.kind;
        Constructor constructor = this.constructor;
        // The cast runs before dispatch, so a non-Throwable argument fails with ClassCastException
        // whatever the kind.
        Throwable throwable = (Throwable) cause;
        // Kinds 0 to 2 map to their own helpers; 3 and any other value use the last one.
        switch (kind) {
            case 0:
                return ExceptionsConstructorKt.d(constructor, throwable);
            case 1:
                return ExceptionsConstructorKt.b(constructor, throwable);
            case 2:
                return ExceptionsConstructorKt.c(constructor, throwable);
            default:
                return ExceptionsConstructorKt.e(constructor, throwable);
        }
    }
}
