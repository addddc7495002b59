// Stand-in for a value reported to ResultCallback.
package ads.unity.internal;

public class ResultValue {
}
