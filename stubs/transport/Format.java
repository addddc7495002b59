// Stand-in for the event transport's payload encoding name.
package transport;

public final class Format {
    public final String name;

    public Format(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
