/*
 * Maps the text units box, line, word and letter to lowercase wire strings and back. A custom
 * kotlinx serializer, selected by the enum's annotation, does the conversion and reads a shared
 * string descriptor from the companion object.
 */
package com.appsamurai.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TextUnit.TextUnitSerializer::class)
internal enum class TextUnit(val value: String) {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    companion object {
        val serializer: TextUnitSerializer = TextUnitSerializer()
        /**
         * The descriptor's serial name is "AnimatedBy" rather than the enum's own name.
         */
        private val descriptor = PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING)
    }

    internal class TextUnitSerializer : KSerializer<TextUnit> {
        override val descriptor: SerialDescriptor get() = Companion.descriptor
        override fun serialize(encoder: Encoder, value: TextUnit) {
            encoder.encodeString(value.value)
        }

        override fun deserialize(decoder: Decoder): TextUnit {
            // Unrecognised strings, including mixed-case ones like "Word", decode to Box, so "box"
            // needs no explicit branch.
            return when (decoder.decodeString()) {
                "word" -> Word
                "line" -> Line
                "letter" -> Letter
                else -> Box
            }
        }
    }
}
