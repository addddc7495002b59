// Stand-in for the Firebase component container as Factory sees it: get answers the instance registered for a type.
package components;

public interface Container extends ComponentContainer {
    <T> T get(Class<T> type);
}
