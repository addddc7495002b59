// Stand-in for the source of a result reported to ResultCallback.
package ads.unity.internal;

public class ResultSource {
}
