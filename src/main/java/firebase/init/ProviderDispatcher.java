/*
 * Firebase provider that calls a static method with its stored source. Kind 0 calls
 * ComponentDiscovery's a with a String, kind 1 calls ComponentRuntime.Builder's a with a
 * ComponentRegistrar, and any other kind calls FirebaseInstallations' a with a FirebaseApp.
 */
package firebase.init;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/** Supplies a value from one of several sources, chosen by {@code kind}. */
public final class ProviderDispatcher implements Provider {

    public final int kind;

    /**
     * Its type must match kind; a mismatch throws ClassCastException only when get runs, not at
     * construction.
     */
    public final Object source;

    public ProviderDispatcher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // No value is cached, so every get call runs the target again.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.source);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.source);
            default:
                return FirebaseInstallations.a((FirebaseApp) this.source);
        }
    }
}
