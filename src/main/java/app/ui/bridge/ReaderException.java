/*
 * Checked exception that keeps its message in its own field and returns that field from
 * getMessage.
 */
package app.ui.bridge;

public final class ReaderException extends Exception {
    private final String message;

    public ReaderException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
