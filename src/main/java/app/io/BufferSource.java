/*
 * Declares a buffered byte source that is also a ReadableByteChannel, with typed reads, a peek
 * view, an InputStream view and select against a SegmentList. request reports availability as a
 * boolean, while require, skip, readShort, readDecimalLong and readByteArray declare EOFException.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

// Source with an internal buffer and typed read operations.
public interface BufferSource extends RawSource, ReadableByteChannel {
    Buffer buffer();

    boolean rangeEquals(final long offset, final ByteSequence bytes);

    byte readByte();

    byte[] readByteArray() throws EOFException;

    ByteSequence readByteString();

    ByteSequence readByteStringOf(final long byteCount);

    long readAllTo(final RawSink sink);

    long readDecimalLong() throws EOFException;

    int readInt();

    short readShort() throws EOFException;

    String readString(final Charset charset);

    String readUtf8All();

    String readUtf8Count(final long byteCount);

    String readUtf8Line();

    InputStream inputStream();

    PeekSource peek();

    void require(final long byteCount) throws EOFException;

    boolean request(final long byteCount);

    int select(final SegmentList segmentList);

    void skip(final long byteCount) throws EOFException;
}
