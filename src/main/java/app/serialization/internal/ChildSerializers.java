/*
 * Supplies the child-serializer array for a generated serializer. Both methods ignore their
 * argument and return the shared empty array from PluginHelperInterfacesKt.
 */
package app.serialization.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public abstract class ChildSerializers {
    public static KSerializer[] emptySerializers(GeneratedSerializer generatedSerializer) {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public static KSerializer[] getChildSerializers(GeneratedSerializer generatedSerializer) {
        // Returns the same static array instance on every call, so every caller shares one object.
        return emptySerializers(generatedSerializer);
    }
}
