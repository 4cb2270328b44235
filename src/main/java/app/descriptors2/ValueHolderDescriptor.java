/*
 * Marker interface adding no members to Kotlin reflection's ValueDescriptor interface.
 */
package app.descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

public interface ValueHolderDescriptor extends ValueDescriptor {
}
