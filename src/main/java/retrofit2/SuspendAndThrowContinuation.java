package retrofit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAndThrowContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed before KotlinExtensions.suspendAndThrow is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        KotlinExtensions.suspendAndThrow(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendAndThrowContinuation(Continuation continuation) {
        super(continuation);
    }
}
