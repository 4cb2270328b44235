/*
 * Defers one of seven calls until invoke runs. The variant picks a static method in the HTTP or
 * serialization libraries, and the two captured objects are cast to that method's parameter types
 * and passed in. Nothing is computed or cached at construction, so each invoke repeats the call.
 */
package ktor.serial;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import unnamed.InteropHelpers;

public final class SerializerFactory implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Both objects are stored untyped, so a mismatch with the variant surfaces only as a
     * ClassCastException inside invoke.
     */
    public SerializerFactory(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return OkHttpEngineKt.b((CoroutineContext) obj2, (OutgoingContent) obj);
            case 1:
                return Url.e((List) obj2, (Url) obj);
            case 2:
                return SealedClassSerializer.a((String) obj2, (SealedClassSerializer) obj);
            case 3:
                return EnumSerializer.a((EnumSerializer) obj2, (String) obj);
            case 4:
                return ObjectSerializer.a((String) obj2, (ObjectSerializer) obj);
            case 5:
                return JsonNamesMapKt.b((SerialDescriptor) obj2, (Json) obj);
            // Any variant above 5 or below 0 lands here, and only the first object reaches
            // JsonNamesMapKt.a.
            default:
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                InteropHelpers.throwClassCast(obj);
                return JsonNamesMapKt.a(descriptor);
        }
    }
}
