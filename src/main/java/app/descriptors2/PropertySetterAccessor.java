/*
 * Marker interface adding no members to Kotlin reflection's PropertyAccessorDescriptor interface.
 */
package app.descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

public interface PropertySetterAccessor extends PropertyAccessorDescriptor {
}
