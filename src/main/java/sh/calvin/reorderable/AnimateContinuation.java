/*
 * Resumable coroutine state for ReorderableStateBase.scrollByOffset. When resumed, it stores the
 * incoming result, sets the sign bit of label, and calls scrollByOffset again, passing itself with
 * null and 0 for the other arguments.
 */
package sh.calvin.reorderable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final ReorderableStateBase this$0;

   public AnimateContinuation(ReorderableStateBase owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.scrollByOffset(null, 0L, this);
   }
}
