/*
 * Descriptor-building function shared by two serializer types. The stored serializer and the
 * incoming builder are handed to either the contextual or the polymorphic serializer's static
 * builder method. The field is typed as the common KSerializer interface, so kind must match the
 * concrete serializer.
 */
package serialization;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SerializerDescriptorInitializer implements Function1 {
    public final int kind;
    public final KSerializer serializer;

    public SerializerDescriptorInitializer(KSerializer serializer, int kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object builder) {
        KSerializer serializer = this.serializer;
        int kind = this.kind;

        // Kind 0 casts to ContextualSerializer and any other kind casts to PolymorphicSerializer.
        // If the serializer is of the other type, the cast throws ClassCastException.
        switch(kind) {
            case 0:
                return ContextualSerializer.a((ContextualSerializer) serializer, (ClassSerialDescriptorBuilder) builder);
            default:
                return PolymorphicSerializer.a((PolymorphicSerializer) serializer, (ClassSerialDescriptorBuilder) builder);
        }
    }
}
