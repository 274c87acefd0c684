package app.io;

import java.io.Closeable;
import java.io.Flushable;

// Destination that accepts bytes from a buffer.
public interface RawSink extends Closeable, Flushable {
    Timeout timeout();

    void write(final Buffer source, final long byteCount);

    /**
     * flush and close override without throws clauses, so callers need not catch IOException.
     */
    @Override
    void flush();

    @Override
    void close();
}
