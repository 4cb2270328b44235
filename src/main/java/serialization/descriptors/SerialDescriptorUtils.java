/*
 * Static fallbacks that never read the descriptor argument, so any descriptor, null included, gets
 * the same answers.
 */
package serialization.descriptors;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Default answers for a serial descriptor. */
public abstract class SerialDescriptorUtils {
    /**
     * Kotlin's emptyList is read-only, so callers cannot add annotations to the returned list.
     */
    public static List getAnnotations(SerialDescriptor descriptor) {
        return CollectionsKt.emptyList();
    }

    public static boolean isInline(SerialDescriptor descriptor) {
        return false;
    }

    public static boolean isNullable(SerialDescriptor descriptor) {
        return false;
    }
}
