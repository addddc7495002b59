// Stand-in for the SDK's privacy component: hands out its client store.
package ads.unity.internal;

public class PrivacyComponent {
    public final ClientStore clientStore;

    public PrivacyComponent(ClientStore clientStore) {
        this.clientStore = clientStore;
    }

    public ClientStore getClientStore() {
        return clientStore;
    }
}
