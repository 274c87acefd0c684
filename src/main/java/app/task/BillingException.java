/*
 * An exception whose message, with or without a cause, is passed through ComposeUtils.concatPair
 * together with a fixed ". Version: 11.1.0" suffix.
 */
package app.task;

import app.compose.lambda.ComposeUtils;

public class BillingException extends Exception {
    public BillingException(final String message) {
        super(ComposeUtils.concatPair(message, ". Version: " + "11.1.0"));
    }

    public BillingException(final String message, final Exception cause) {
        super(ComposeUtils.concatPair(message, ". Version: " + "11.1.0"), cause);
    }
}
