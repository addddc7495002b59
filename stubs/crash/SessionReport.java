// Stand-in for a crash session report waiting to be sent.
package crash;

public final class SessionReport {
    public final String id;

    public SessionReport(String id) {
        this.id = id;
    }
}
