// Stand-in for a Firebase component factory taking the Container view of the container.
package components;

public interface Factory {
    Object create(Container container);
}
