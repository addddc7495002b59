// Stand-in for the SDK preferences provider; keeps its context.
package ads.unity.internal;

public class PrefsProvider {
    public final android.content.Context context;

    public PrefsProvider(android.content.Context context) {
        this.context = context;
    }
}
