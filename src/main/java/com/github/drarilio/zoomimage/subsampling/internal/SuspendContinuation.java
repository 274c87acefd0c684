/*
 * Carries state for a suspending p_2.a call: invokeSuspend saves the resumed result, sets the sign
 * bit of label to mark a resume, and calls p_2.a again with this object.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

public final class SuspendContinuation extends gr.c_2 {
   Object L$0;
   int label;
   Object result;
   final p_2 outer;

   public SuspendContinuation(p_2 owner, gr.c_2 completion) {
      super(completion);
      this.outer = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return p_2.a(this.outer, null, this);
   }
}
