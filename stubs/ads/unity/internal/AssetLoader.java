// Stand-in for the SDK asset loader; keeps its preferences.
package ads.unity.internal;

public class AssetLoader {
    public final android.content.SharedPreferences preferences;

    public AssetLoader(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
