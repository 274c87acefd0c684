/*
 * Holds the suspended state of y_2.a: result, label and the L$ and J$ fields keep its locals, and
 * invokeSuspend resumes by calling y_2.a again with this object.
 */
package androidx.compose.foundation.text.selection;

public final class s_2 extends gr.c_2 {
    Object result;
    final y_2 this$0;
    int label;
    Object L$0;
    long J$0;
    Object L$1;
    Object L$2;

    public s_2(y_2 selectionGestureHandler, gr.c_2 completion) {
        super(completion);
        this.this$0 = selectionGestureHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed.
        int previousLabel = this.label;
        this.label = previousLabel | Integer.MIN_VALUE;
        return y_2.a(this.this$0, null, 0L, null, this);
    }
}
