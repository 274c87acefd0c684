/*
 * Resumable coroutine state for the static ReorderableStateBase.applyMove. When resumed, it stores
 * the result, sets the sign bit of label, and calls applyMove with its owner, two nulls, and
 * itself.
 */
package sh.calvin.reorderable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderStateContinuation2 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final ReorderableStateBase this$0;

   public ReorderStateContinuation2(ReorderableStateBase owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReorderableStateBase.applyMove(this.this$0, null, null, this);
   }
}
