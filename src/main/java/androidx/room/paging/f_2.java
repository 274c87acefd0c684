/*
 * Keeps suspended state for h_2.b, including two object slots L$0 and L$1; on resume it stores the
 * value in result, sets label's top bit and calls h_2.b(null, 0, this) again.
 */
package androidx.room.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    Object           result;
    final h_2 this$0;
    Object           L$0;
    Object           L$1;
    int              label;

    public f_2(h_2 hideActionCallback, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hideActionCallback;
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, 0, this);
    }
}
