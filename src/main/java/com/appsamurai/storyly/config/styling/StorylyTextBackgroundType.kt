/*
 * Text background styles, serialized as lowercase strings through the companion, which is the
 * enum's own KSerializer. Unknown strings decode to null instead of failing, and a null value is
 * written as "none".
 */
package com.appsamurai.storyly.config.styling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = StorylyTextBackgroundType.Companion::class)
internal enum class StorylyTextBackgroundType(val serialName: String) {
    SHARP(serialName = "sharp"),
    SOFT(serialName = "soft"),
    ROUND(serialName = "round"),
    RETRO(serialName = "retro");

    companion object : KSerializer<StorylyTextBackgroundType?> {
        override fun deserialize(decoder: Decoder): StorylyTextBackgroundType? {
            // The literals repeat each serialName, so a renamed serialName must change here too.
            // Matching is exact and case sensitive: "Sharp" and "none" both decode to null, so
            // null survives a round trip through "none".
            return when (decoder.decodeString()) {
                "sharp" -> SHARP
                "soft" -> SOFT
                "round" -> ROUND
                "retro" -> RETRO
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: StorylyTextBackgroundType?) {
            encoder.encodeString(value?.serialName ?: "none")
        }

        /**
         * A STRING primitive descriptor, matching the single string that serialize writes and
         * deserialize reads.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StorylyTextBackgroundType", PrimitiveKind.STRING)

    }
}
