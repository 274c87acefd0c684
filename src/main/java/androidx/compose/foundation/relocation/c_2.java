package androidx.compose.foundation.relocation;

/**
 * Continuation frame for d_2.a: the L$ and I$ fields keep locals across suspensions, and label
 * records where to resume.
 */
public final class c_2 extends gr.c_2 {
    final d_2 this$0;
    Object L$0;
    Object L$1;
    int I$0;
    int I$1;
    Object result;
    int label;

    public c_2(d_2 owner, gr.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the sign bit so the suspend function sees this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
