/*
 * Resumable coroutine state for ReorderableStateHelper.endReorder. When resumed, it records the
 * result, sets the sign bit of label, and calls endReorder again with itself.
 */
package sh.calvin.reorderable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderEndContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final ReorderableStateHelper this$0;

   public ReorderEndContinuation(ReorderableStateHelper owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.endReorder(this);
   }
}
