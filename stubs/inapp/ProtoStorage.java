// Stand-in for a proto file store: write replaces the file with the message's bytes.
package inapp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProtoStorage {
    public final File file;

    public ProtoStorage(File file) {
        this.file = file;
    }

    public synchronized void write(com.google.protobuf.w_2 message) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(message.toByteArray());
        }
    }
}
