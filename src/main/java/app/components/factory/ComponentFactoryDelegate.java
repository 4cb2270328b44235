/*
 * Adapts a Firebase ComponentFactory so that one class can serve two registration paths. create
 * forwards the stored version string, the stored object and the container to
 * LibraryVersionComponent.a or to ComponentMonitor.a, and returns that result unchanged. The
 * branch is fixed for each instance by kind, which the constructor sets once along with the other
 * final fields.
 */
package app.components.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDelegate implements ComponentFactory {
    public final String version;
    // A VersionExtractor when kind is 0, otherwise a Component
    public final Object extractorOrComponent;
    public final int kind;

    public ComponentFactoryDelegate(int kind, String version, Object extractorOrComponent) {
        this.kind = kind;
        this.version = version;
        this.extractorOrComponent = extractorOrComponent;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int kind = this.kind;
        String version = this.version;
        Object extractorOrComponent = this.extractorOrComponent;
        switch (kind) {
            case 0:
                LibraryVersionComponent.VersionExtractor extractor =
                        (LibraryVersionComponent.VersionExtractor) extractorOrComponent;
                return LibraryVersionComponent.a(version,extractor,container);
            // Every kind other than 0 lands here, so a mismatched object only fails the Component
            // cast when create runs.
            default:
                Component component = (Component)extractorOrComponent;

                return ComponentMonitor.a(version,component,container);
        }
    }
}
