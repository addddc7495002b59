// Stand-in for the SDK configuration parsed from the stored "config" JSON.
package ads.unity.internal;

public class SdkConfig {
    public final org.json.JSONObject json;

    public SdkConfig(org.json.JSONObject json) {
        this.json = json;
    }
}
