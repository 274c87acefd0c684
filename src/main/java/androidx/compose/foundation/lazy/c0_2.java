package androidx.compose.foundation.lazy;

/**
 * Continuation for a suspend call on j0_2.
 */
public final class c0_2 extends gr.c_2 {
    int label;
    Object result;
    final j0_2 this$0;

    public c0_2(j0_2 owner, gr.c_2 completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        label |= 0x80000000;
        // The int argument is passed as 0 here; the value the re-entered call actually uses is
        // held in this continuation.
        return this$0.f(0, this);
    }
}
