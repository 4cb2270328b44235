/*
 * Firebase component factory that builds one component from a container by calling one of nine
 * registrar factory methods, picked by an integer set at construction. Each instance is bound to a
 * single kind, so one class can back several component registrations. The container is passed
 * through untouched and the created object is returned unchanged.
 */
package registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    // Selects which registrar's component factory is invoked
    public final int kind;

    public RegistrarComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 0 through 7 map one-to-one to the cases below. A kind of 8, or any value outside 0
        // to 7, builds the remote config component.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return TransportRegistrar.a(container);
            case 2:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 3:
                return DefaultHeartBeatController.b(container);
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            case 5:
                return FirebaseMessagingRegistrar.a(container);
            case 6:
                return FirebasePerfRegistrar.a(container);
            case 7:
                return DefaultUserAgentPublisher.a(container);
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }
}
