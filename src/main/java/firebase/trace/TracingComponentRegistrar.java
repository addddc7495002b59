/*
 * Rewrites the components a registrar returns so that each named component is built through a
 * TracingComponent, which traces its creation. Unnamed components pass through unchanged, and the
 * order of the list is kept.
 */
package firebase.trace;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override // components.ComponentRegistrarProcessor
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList processed = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Named components get a copy whose factory is traced
                TracingComponent tracingComponent = new TracingComponent(name, component);
                // Every field except the factory is carried over from the original, and the
                // original component is still held inside the TracingComponent so that its own
                // factory is what runs.
                component = new Component<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, tracingComponent, component.publishedEvents);
            }
            processed.add(component);
        }
        return processed;
    }
}
