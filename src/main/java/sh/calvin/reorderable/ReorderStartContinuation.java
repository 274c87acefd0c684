/*
 * Resumable coroutine state for the static ReorderableStateHelper.startReorder. When resumed, it
 * stores the result, sets the sign bit of label, and calls startReorder with its owning helper and
 * itself.
 */
package sh.calvin.reorderable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderStartContinuation extends ContinuationImpl {
   float F$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final ReorderableStateHelper this$0;

   public ReorderStartContinuation(ReorderableStateHelper owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReorderableStateHelper.startReorder(this.this$0, this);
   }
}
