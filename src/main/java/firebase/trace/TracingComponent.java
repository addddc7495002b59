/*
 * Wraps another component's factory so that each instance creation runs inside an android.os.Trace
 * section labelled with the given name.
 */
package firebase.trace;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracingComponent implements ComponentFactory {
    public final String name;
    public final Component component;

    public TracingComponent(String name, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override // components.ComponentFactory
    public final Object create(ComponentContainer container) {
        try {
            // Wraps the component's own factory in a systrace section named after the component
            Trace.beginSection(name);
            return component.factory.create(container);
        } finally {
            // The section is closed in finally, so it also ends when the wrapped factory throws.
            Trace.endSection();
        }
    }
}
