// Stand-in for the SDK Base64 codec whose simple name TrimHelper uses as its tag.
package ads.unity.internal;

public class Base64Codec {
}
