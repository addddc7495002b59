// Stand-in for the SDK's SSL socket factory provider: the platform default factory.
package ads.unity.internal;

import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactoryProvider {
    public static SSLSocketFactory get() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
