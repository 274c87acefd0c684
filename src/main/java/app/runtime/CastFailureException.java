package app.runtime;

// Thrown when a cast fails.
public final class CastFailureException extends ClassCastException {
    /**
     * Extends ClassCastException, so catch blocks for that type handle it too.
     */
    public CastFailureException(final String message) {
        super(message);
    }
}
