package messaging;

import util.Util;

public final class KeyedString {
    static {
        // Initializes Util before the key is built.
        String tag = Util.TAG;
    }

    /**
     * In radix 36 this key is "0".
     */
    public static final String FIELD_HEADER = Integer.toString(0, Character.MAX_RADIX);
    public final String label;

    public KeyedString(String label) {
        this.label = label;
    }
}
