/*
 * Holds the suspended state of h_2.a; on resume invokeSuspend saves the incoming value in result,
 * sets the top bit of label and calls h_2.a again with null and itself.
 */
package androidx.room.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class d_2 extends ContinuationImpl {
    int              label;
    Object           result;
    final h_2 this$0;

    public d_2(h_2 hideActionCallback, Continuation continuation) {
        super(continuation);
        this.this$0 = hideActionCallback;
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
