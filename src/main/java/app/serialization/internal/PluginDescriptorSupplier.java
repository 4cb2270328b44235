/*
 * Function0 that, when invoked, calls one of three static PluginGeneratedSerialDescriptor methods
 * on the descriptor captured at construction. Kind 0 calls c, kind 1 calls a and any other value
 * calls b. The result comes back as a plain Object, so the caller must cast it to whatever the
 * chosen method produces.
 */
package app.serialization.internal;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PluginDescriptorSupplier implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public PluginDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(pluginGeneratedSerialDescriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.a(pluginGeneratedSerialDescriptor);
            default:
                return PluginGeneratedSerialDescriptor.b(pluginGeneratedSerialDescriptor);
        }
    }
}
