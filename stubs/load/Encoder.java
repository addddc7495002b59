// Stand-in for the image loader's encoder interface (writes a resource to a file).
package load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
