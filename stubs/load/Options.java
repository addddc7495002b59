// Stand-in for the image loader's option set handed to an Encoder.
package load;

public class Options {
}
