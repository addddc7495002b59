// Stand-in for the Firebase component container handed to factories.
package components;

public interface ComponentContainer {
}
