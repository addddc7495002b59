// Stand-in for the deferred storage write: call() writes the message and answers it.
package inapp;

import java.util.concurrent.Callable;

public final class WriteCall implements Callable<Object> {
    public final ProtoStorage storage;
    public final com.google.protobuf.w_2 message;

    public WriteCall(ProtoStorage storage, com.google.protobuf.w_2 message) {
        this.storage = storage;
        this.message = message;
    }

    @Override
    public Object call() throws Exception {
        storage.write(message);
        return message;
    }
}
