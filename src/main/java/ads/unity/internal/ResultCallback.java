/*
 * Receives a result's source, a text and two result values.
 */
package ads.unity.internal;

public interface ResultCallback {
    public void onResult(ResultSource source, String text, ResultValue first, ResultValue second);

}
