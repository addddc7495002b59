// Stand-in for a reactive action: a step with no input and no result.
package reactive;

public interface Routine {
    void run() throws Exception;
}
