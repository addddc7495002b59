// Stand-in for Kotlin's failed Result value (not named by the app; made by k7.a1_2.t): carries the exception.
package gc;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
