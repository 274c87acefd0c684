package seekable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Subclass of {@link BindEpisodeLambda} that can also skip to any given position in the stream.
 * <p>
 * Seeking requires the given data stream to support {@link InputStream#mark(int)}
 * ({@link InputStream#markSupported()} should return true).
 */
public final class SeekableByteOrderedInputStream extends BindEpisodeLambda  {

    /**
     * Creates a seekable stream over the given byte array.
     */
    public SeekableByteOrderedInputStream(byte[] buffer) {
        super(buffer);
        // The mark limit is Integer.MAX_VALUE so that reset() can always return to the start,
        // however far the stream has been read.
        stream.mark(Integer.MAX_VALUE);
    }

    /**
     * Creates a seekable stream over the given InputStream.
     */
    public SeekableByteOrderedInputStream(InputStream in) {
        super(in);
        // Backward seeks depend on reset(), so a stream without mark support is rejected before it
        // is marked.
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create "
                                               + "SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        stream.mark(Integer.MAX_VALUE);
    }

    /** Moves to the given position, going back to the start first when seeking backwards. */
    public final void seek(long pos) throws IOException {
        // A target before the current position resets to the start and then skips the whole
        // target. For example, at position 10, seek(4) resets and skips 4.
        if (this.position > pos) {
            position = 0;
            stream.reset();
        } else {
            // A forward seek skips only the gap, so at position 10, seek(15) skips 5.
            pos -= this.position;
        }
        // The skip count is cast to int, so it must fit in an int.
        skipBytes((int) pos);
    }

}
