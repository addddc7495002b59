// Stand-in for the Firebase component factory: builds the instance from a container.
package components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
