package app.io;

import encoding.TextBytes;

// Base64 alphabets; the standard one is kept as bytes.
public abstract class Base64Tables {
    public static final byte[] base64Alphabet;

    static {
        final ByteSequence empty = ByteSequence.EMPTY;
        // Index i maps a 6-bit value to its character, e.g. 26 gives 'a'.
        base64Alphabet = TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
