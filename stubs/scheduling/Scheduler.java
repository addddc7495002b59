// Stand-in for the transport's default scheduler: an event store and a work scheduler.
package scheduling;

public final class Scheduler {
    public final persistence.EventStore store;
    public final WorkScheduler workScheduler;

    public Scheduler(persistence.EventStore store, WorkScheduler workScheduler) {
        this.store = store;
        this.workScheduler = workScheduler;
    }
}
