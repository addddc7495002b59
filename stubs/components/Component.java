// Stand-in for the Firebase component descriptor: a factory plus what it provides and needs.
package components;

import java.util.Set;

public class Component<T> {
    public final String name;
    public final Set<Class<?>> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory<T> factory;
    public final Set<Class<?>> publishedEvents;

    /**
     * Accepts any values, whereas the library's Component.Builder rejects, for example, a missing
     * factory.
     */
    public Component(String name, Set<Class<?>> providedInterfaces, Set<?> dependencies, int instantiation, int type,
                     ComponentFactory<T> factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
