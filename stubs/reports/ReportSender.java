// Stand-in for the crash report sender: sendPending moves the waiting reports to sent.
package reports;

import java.util.ArrayList;
import java.util.List;

public final class ReportSender {
    public final List<crash.SessionReport> pending = new ArrayList<>();
    public final List<crash.SessionReport> sent = new ArrayList<>();

    public synchronized void sendPending() {
        sent.addAll(pending);
        pending.clear();
    }
}
