/*
 * Firebase component factory that passes its stored target and the given container to a static
 * creator. Kind 0 calls Component's a, kind 1 calls Component's b, and any other kind calls
 * CrashlyticsRegistrar's a.
 */
package firebase.init;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

/** Forwards component creation to one of several factories, chosen by {@code kind}. */
public final class ComponentFactoryDispatcher implements ComponentFactory {

    public final int kind;

    /**
     * Left untyped for kinds 0 and 1; only the default branch casts it, so there it must be a
     * CrashlyticsRegistrar.
     */
    public final Object target;

    public ComponentFactoryDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.a(this.target, componentContainer);
            case 1:
                return Component.b(this.target, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
}
