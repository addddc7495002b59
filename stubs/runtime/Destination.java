// Stand-in for the event transport's backend destination (by name).
package runtime;

import java.util.Objects;

public final class Destination {
    public final String name;

    public Destination(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Destination && Objects.equals(((Destination) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
