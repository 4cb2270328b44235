/*
 * Function1 that fills in a ClassSerialDescriptorBuilder using a pair of serializers. The argument
 * to invoke is cast to ClassSerialDescriptorBuilder, so any other type throws ClassCastException
 * before a branch is chosen. Kind 0 hands both serializers to MapEntrySerializer.a and any other
 * kind hands them to PairSerializer.a. First and second keep their constructor order in both
 * calls.
 */
package app.serialization.internal;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerialDescriptorBuilderFunction implements Function1 {
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public SerialDescriptorBuilderFunction(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        this.kind = i;
        this.firstSerializer = kSerializer;
        this.secondSerializer = kSerializer2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        KSerializer second = this.secondSerializer;
        KSerializer first = this.firstSerializer;
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (i) {
            case 0:
                return MapEntrySerializer.a(first, second, classSerialDescriptorBuilder);
            default:
                return PairSerializer.a(first, second, classSerialDescriptorBuilder);
        }
    }
}
