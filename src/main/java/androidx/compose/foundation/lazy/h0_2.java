/*
 * Continuation for the suspending j0_2.c. invokeSuspend stores the resumed result, sets the high
 * bit of label, and re-enters c with null arguments and this continuation, following the Kotlin
 * coroutine state-machine convention.
 */
package androidx.compose.foundation.lazy;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class h0_2 extends ContinuationImpl {

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final j0_2 this$0;

    public h0_2(j0_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, null, this);
    }
}
