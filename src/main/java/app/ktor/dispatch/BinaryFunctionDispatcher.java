/*
 * Packs nine unrelated two-argument functions into one Function2, chosen by the kind set at
 * construction; the class holds no other state. Each branch casts both arguments to the types its
 * helper expects. The helpers come from ktor HTTP parsing, Kotlin coroutine contexts and
 * kotlinx.serialization.
 */
package app.ktor.dispatch;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.serialization.SerializersCacheKt;

public final class BinaryFunctionDispatcher implements Function2 {
    // Selects which two-argument function is invoked.
    public final int kind;

    public BinaryFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Arguments are cast inside each branch, so a wrong pair fails with ClassCastException
        // only for the kind that uses it. Kinds 8 and above all reach the default.
        switch (kind) {
            case 0:
                return ((AsciiCharTree.Companion) null).a((CharSequence) first, (Integer) second);
            case 1:
                return CharsKt.a((HttpMethod) first, (Integer) second);
            case 2:
                // Kinds 2 to 6 take a CoroutineContext.Element as the second argument, matching
                // the shape of a fold over context elements where the first argument is the
                // accumulated value.
                return CombinedContext.a((String) first, (CoroutineContext.Element) second);
            case 3:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 4:
                return CoroutineContextKt.c((CoroutineContext) first, (CoroutineContext.Element) second);
            case 5:
                return CoroutineContextKt.a((Boolean) first, (CoroutineContext.Element) second);
            case 6:
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            case 7:
                // Kind 7 and the default both take a KClass and a List of arguments and differ
                // only in which cache helper they call.
                return SerializersCacheKt.b((KClass) first, (List) second);
            default:
                return SerializersCacheKt.c((KClass) first, (List) second);
        }
    }
}
