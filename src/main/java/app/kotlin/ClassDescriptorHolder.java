/*
 * Marker interface that adds nothing to the Kotlin reflection class descriptor it extends.
 */
package app.kotlin;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassDescriptorHolder extends ClassDescriptor {
}
