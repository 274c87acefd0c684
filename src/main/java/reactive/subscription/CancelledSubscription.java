package reactive.subscription;

import androidx.glance.appwidget.action.d_2;

import androidx.constraintlayout.compose.a_2;

import org.reactivestreams.Subscription;

import nq.f_2;

/**
 * A single shared cancelled state. Requesting from it or cancelling it has no effect.
 */
public enum CancelledSubscription implements Subscription {
    CANCELLED;

    @Override
    public void request(long n) {
        // deliberately no op
    }

    @Override
    public void cancel() {
        // deliberately no op
    }

    /**
     * Validates the request amount.
     *
     * @param n the request amount
     * @return true if the amount is positive, false otherwise (the error
     *         is reported)
     */
    public static boolean validateRequest(long n) {
        // Zero and negative amounts are reported through a_2.C rather than thrown, so callers must
        // check the result.
        if (n <= 0) {
            a_2.C(new IllegalArgumentException(d_2.l(n, "n > 0 required but it was ")));
            return false;
        }
        return true;
    }

    /**
     * Returns true if current is null, otherwise cancels next and
     * reports a protocol error.
     *
     * @param current the current subscription
     * @param next the new subscription
     */
    public static boolean setOnce(Subscription current, Subscription next) {
        if (current != null) {
            // The duplicate is cancelled before the error is reported, so it is never left active.
            next.cancel();
            a_2.C(new f_2("Subscription already set!"));
            return false;
        }
        return true;
    }
}
