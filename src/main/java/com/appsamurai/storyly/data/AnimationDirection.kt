/*
 * Maps each animation direction to a wire string and back, using a custom kotlinx serializer that
 * the enum's annotation points to. The serializer reads its string descriptor from the companion
 * object, so every serializer instance shares one descriptor.
 */
package com.appsamurai.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AnimationDirection.AnimationDirectionSerializer::class)
internal enum class AnimationDirection(
    val value: String,
) {
    Ascending("asc"),
    Descending("desc");

    companion object {
        val serializer = AnimationDirectionSerializer()
        private val descriptor = PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING)
    }

    internal class AnimationDirectionSerializer : KSerializer<AnimationDirection> {
        override val descriptor: SerialDescriptor get() = Companion.descriptor
        override fun serialize(encoder: Encoder, value: AnimationDirection) {
            encoder.encodeString(value.value)
        }

        override fun deserialize(decoder: Decoder): AnimationDirection {
            // Decoding is lenient: only "asc" yields Ascending. "desc", an unknown string or a
            // different case such as "ASC" all fall to Descending.
            return when (decoder.decodeString()) {
                "asc" -> Ascending
                else -> Descending
            }
        }
    }
}
