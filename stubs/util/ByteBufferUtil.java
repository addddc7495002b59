// Stand-in for the image loader's ByteBuffer helper: writes all of a buffer's bytes to a file.
package util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ByteBufferUtil {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate(); // leaves the caller's position alone
        data.rewind();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.truncate(0);
            while (data.hasRemaining()) channel.write(data);
            channel.force(false);
        }
    }
}
