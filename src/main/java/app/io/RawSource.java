package app.io;

import java.io.Closeable;

// Origin that supplies bytes into a buffer.
public interface RawSource extends Closeable {
    /**
     * close is inherited from Closeable and still declares IOException.
     */
    Timeout timeout();

    long read(final Buffer sink, final long byteCount);
}
