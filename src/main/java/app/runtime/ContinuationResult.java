/*
 * Acts as a minimal continuation with an empty context. resumeWith drops the delegate reference
 * and stores the object it receives in result without unwrapping it, so a failure arrives exactly
 * as it was passed.
 */
package app.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Continuation that stores the value it is resumed with.
public final class ContinuationResult implements Continuation {
    public Object result;
    public Continuation delegate;
    public kotlinx.serialization.json.internal.p_2 reader;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(final Object result) {
        this.delegate = null;
        this.result = result;
    }
}
