package container;

import androidx.media3.extractor.ExtractorInput;

/**
 * Resumable reader for EBML variable-width integers; state keeps the first byte and width across a
 * retry after the contents read fails.
 */
public final class VarIntReader {

    static final int STATE_BEGIN_READING = 0;
    static final int STATE_READ_CONTENTS = 1;

    static final int VARINT_LENGTH_GREATER_THAN_EIGHT_BYTES = -2;

    public int state;
    public int length;
    public final byte[] buffer;

    /**
     * Entry i is the marker bit for a width of i + 1 bytes: 0x80, 0x40, ... 0x01.
     */
    public static final long[] lengthMasks = new long[8];

    static {
        for (int i = 0; i < 8; i++) {
            lengthMasks[i] = 0x80 >> i;
        }
    }

    public VarIntReader() {
        buffer = new byte[8];
    }

    /**
     * Example: bytes {0x40, 0x02}, length 2, mask removed: 0x40 is cleared, giving 0x0002 = 2;
     * without removal the result is 0x4002.
     */
    public static long decodeValue(boolean removeLengthMask, byte[] bytes, int length) {
        long value = bytes[0] & 0xFF;
        if (removeLengthMask) {
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value <<= 8;
            value |= (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Reads an EBML variable width integer from an {@link ExtractorInput}. The position of the first
     * set bit in the first byte gives the width of the value, from 1 to 8 bytes.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @param checkForEbmlVarIntLimit Passed on to the read of the first byte; if that read reports
     *     no data, {@code -1} is returned.
     * @param removeLengthMask If {@code true}, excludes the bit designating field width from the value
     *     being read.
     * @param maximumAllowedLength The maximum allowed length in octets for this EBML var int field.
     * @return The decoded value, {@code -1} if the first byte could not be read, or
     *     {@link #VARINT_LENGTH_GREATER_THAN_EIGHT_BYTES} if the length exceeds
     *     {@code maximumAllowedLength}.
     */
    public long readVarInt(
            ExtractorInput input,
            boolean checkForEbmlVarIntLimit,
            boolean removeLengthMask,
            int maximumAllowedLength) {
        // Skipped when resuming, so the first byte already in buffer is not read again.
        if (state == STATE_BEGIN_READING) {
            // Get length of the variable integer
            if (!input.tryReadFully(
                    checkForEbmlVarIntLimit, buffer, 0, /* length= */ 1)) {
                return -1L;
            }
            length = -1;
            int firstByte = buffer[0] & 0xFF;

            // The first set bit from the top decides the width; 0x1F gives length 4.
            for (int i = 0; i < lengthMasks.length; i++) {
                if ((firstByte & lengthMasks[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }

            // A zero first byte has no marker bit in any of the eight positions.
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            state = STATE_READ_CONTENTS;
        }

        // The state is reset before returning, so the next call starts at a fresh first byte.
        if (length > maximumAllowedLength) {
            // The length exceeds the allowed maximum, so the state is reset.
            state = STATE_BEGIN_READING;
            return VARINT_LENGTH_GREATER_THAN_EIGHT_BYTES;
        }
        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        // Reset only after the contents are read; if readFully throws, the next call resumes with
        // the stored length.
        state = STATE_BEGIN_READING;

        long value = decodeValue(removeLengthMask, buffer, length);
        return value;
    }

}
