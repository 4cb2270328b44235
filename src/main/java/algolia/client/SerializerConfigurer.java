/*
 * Single-argument callback that passes a stored Function1 and its argument to a static target
 * chosen by kind. Kind 0 goes to JsonKt's a with a JsonBuilder, kind 1 to CodecsKt's b with a
 * Buffer, and any other kind to ExceptionsConstructorKt's a with a Throwable.
 */
package algolia.client;

import com.algolia.client.configuration.internal.JsonKt;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.io.Buffer;
import kotlinx.serialization.json.JsonBuilder;

public final class SerializerConfigurer implements Function1 {

    public final int kind;

    /**
     * Not called here; it is only handed on as the first argument of whichever target runs.
     */
    public final Function1 function;

    public SerializerConfigurer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return JsonKt.a(this.function, (JsonBuilder) value);
            case 1:
                return CodecsKt.b(this.function, (Buffer) value);
            default:
                return ExceptionsConstructorKt.a(this.function, (Throwable) value);
        }
    }
}
