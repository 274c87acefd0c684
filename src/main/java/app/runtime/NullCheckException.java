package app.runtime;

// Thrown when a value expected to be non-null is null.
public final class NullCheckException extends NullPointerException {
    /**
     * Subclasses NullPointerException, so existing NullPointerException handlers also catch it.
     */
    public NullCheckException() {
    }

    public NullCheckException(final String s) {
        super(s);
    }
}
