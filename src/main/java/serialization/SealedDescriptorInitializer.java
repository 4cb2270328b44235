/*
 * Function that fills in a class descriptor builder on behalf of a sealed class serializer. It
 * routes the builder to one of two static serializer methods, chosen by a stored kind.
 */
package serialization;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedDescriptorInitializer implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedDescriptorInitializer(SealedClassSerializer serializer, int kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object builder) {
        SealedClassSerializer serializer = this.serializer;
        int kind = this.kind;

        // Kind 0 calls b and every other value calls c. The builder argument is cast, so passing
        // anything but a ClassSerialDescriptorBuilder throws ClassCastException.
        switch(kind) {
            case 0:
                return SealedClassSerializer.b(serializer, (ClassSerialDescriptorBuilder) builder);
            default:
                return SealedClassSerializer.c(serializer, (ClassSerialDescriptorBuilder) builder);
        }
    }
}
