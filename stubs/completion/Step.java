// Stand-in for a reactive Completable: work that completes or fails, run by run().
package completion;

public interface Step {
    void run() throws Exception;
}
