// Stand-in for the SDK Android view helper built by AdComponents.
package ads.unity.internal;

public class AndroidView {
    public final android.content.Context context;
    public final android.content.SharedPreferences preferences;

    public AndroidView(android.content.Context context, android.content.SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
