// Stand-in for the image loader's disk-cache writer type (obfuscated k2.g_2); the app only passes writers through.
package k2;

public interface g_2 {
}
