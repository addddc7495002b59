// Stand-in for the Mobile Ads AdRequest and its Builder: a request with no targeting.
package e4;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
