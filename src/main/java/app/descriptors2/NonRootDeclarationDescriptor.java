/*
 * Marker interface adding no members to Kotlin reflection's DeclarationDescriptorNonRoot
 * interface.
 */
package app.descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;

public interface NonRootDeclarationDescriptor extends DeclarationDescriptorNonRoot {
}
