/*
 * Carries suspended state for the static a in this package's a_2, with three int slots; resuming
 * stores the value, sets label's top bit and calls a_2.a(null, null, 0, null, this).
 */
package androidx.room.paging.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class b_2 extends ContinuationImpl {
    int    I$0;
    int    I$1;
    int    I$2;
    int    label;
    Object result;

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return a_2.a(null, null, 0, null, this);
    }

    public b_2(Continuation continuation) {
        super(continuation);
    }
}
