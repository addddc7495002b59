// Stand-in for the privacy client store that PrivacyComponent hands out.
package ads.unity.internal;

public class ClientStore {
}
