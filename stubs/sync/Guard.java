// Stand-in for the event store's synchronization guard; a Section is work run while it is held.
package sync;

public final class Guard {
    public interface Section {
        Object execute();
    }
}
