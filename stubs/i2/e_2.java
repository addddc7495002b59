// Stand-in for the image loader's cache key type (obfuscated i2.e_2); the app only passes keys through.
package i2;

public interface e_2 {
}
