/*
 * Resumable coroutine state for the static ReorderableStateBase.settleDrag. When resumed, it saves
 * the result, sets the sign bit of label, and re-enters settleDrag with its owner, null, and
 * itself.
 */
package sh.calvin.reorderable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderStateContinuation1 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final ReorderableStateBase this$0;

   public ReorderStateContinuation1(ReorderableStateBase owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReorderableStateBase.settleDrag(this.this$0, null, this);
   }
}
