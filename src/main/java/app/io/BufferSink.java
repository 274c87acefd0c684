/*
 * Declares a buffered byte sink that is also a WritableByteChannel. Its typed writes return the
 * sink itself so calls can be chained, while writeAll drains a RawSource and returns a long.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

// Sink with an internal buffer and typed write operations.
public interface BufferSink extends RawSink, WritableByteChannel {
    Buffer buffer();

    BufferSink emit();

    @Override
    void flush();

    BufferSink write(final byte[] source);

    /**
     * The source array comes last, after offset and byteCount.
     */
    BufferSink writeBytesRange(final int offset, final int byteCount, final byte[] source);

    BufferSink writeByteString(final ByteSequence bytes);

    BufferSink writeByte(final int value);

    BufferSink writeInt(final int value);

    BufferSink writeShort(final int value);

    BufferSink writeUtf8(final String text);

    BufferSink writeDecimalLong(final long value);

    BufferSink writeLong(final long value);

    long writeAll(final RawSource source);
}
