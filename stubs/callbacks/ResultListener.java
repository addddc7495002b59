// Stand-in for a listener told of a Result.
package callbacks;

public interface ResultListener {
    void onResult(Result result);
}
