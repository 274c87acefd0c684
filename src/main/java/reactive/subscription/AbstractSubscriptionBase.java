/*
 * Base for subscriptions that also implement RxJava's QueueSubscription and keep an atomic int as
 * shared state. offer is final and always throws UnsupportedOperationException.
 */
package reactive.subscription;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

public abstract class AbstractSubscriptionBase extends AtomicInteger implements QueueSubscription, org.reactivestreams.Subscription {

    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
