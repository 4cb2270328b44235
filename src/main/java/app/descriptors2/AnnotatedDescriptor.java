/*
 * Marker interface adding no members to the Kotlin reflection Annotated interface.
 */
package app.descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

public interface AnnotatedDescriptor extends Annotated {
}
