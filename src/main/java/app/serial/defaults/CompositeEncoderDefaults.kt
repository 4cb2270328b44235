/*
 * Declares a CompositeEncoder extension that returns true for every descriptor and index, ignoring
 * both arguments.
 */
package app.serial.defaults

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

object CompositeEncoderDefaults {
    /** Access to `shouldEncodeElementDefault()` function */
    fun CompositeEncoder.shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true
}
