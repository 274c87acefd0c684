/*
 * Holds per-element reading state and decodes big-endian unsigned integers of up to eight bytes
 * from an extractor input.
 */
package container;

import androidx.media3.extractor.ExtractorInput;
import output.TrackOutput;

import java.util.ArrayDeque;

public final class ContainerReader {

    public final byte[] buffer = new byte[8];
    public final VarIntReader varIntReader = new VarIntReader();
    public final ArrayDeque elementStack = new ArrayDeque<>();

    public int depth;
    public TrackOutput target;
    public long elementSize;
    public int pendingSize;

    /**
     * Fills the eight-byte buffer and folds the bytes big-endian; bytes 0x01 0x02 give 258, and
     * size 0 gives 0.
     */
    public long readFixedLengthLong(ExtractorInput input, int size) {
        input.readFully(buffer, 0, size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            value <<= 8;
            value |= (buffer[i] & 0xFF);
        }
        return value;
    }
}
