// Stand-in for the image loader's disk cache interface (obfuscated m2.a_2): a() looks a key up, c() stores it.
package m2;

import java.io.File;

public interface a_2 {
    File a(i2.e_2 key);

    void c(i2.e_2 key, k2.g_2 writer);
}
