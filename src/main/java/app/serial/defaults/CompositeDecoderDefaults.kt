package app.serial.defaults

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Each helper returns a fixed value or forwards the call without consulting decoder state;
 * decodeSequentially is always false, so callers must loop on element indices until DECODE_DONE.
 */
object CompositeDecoderDefaults {
    /** Access to `decodeSequentially()` default method */
    fun CompositeDecoder.decodeSequentially(): Boolean = false

    /** Access to `DECODE_DONE` default constant */
    fun CompositeDecoder.decodeDone(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE

    /** Access to `decodeSerializableElement()` with default parameter */
    fun <T> CompositeDecoder.decodeSerializableElementOrDefault(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T = decodeSerializableElement(descriptor, index, deserializer, previousValue)
}
