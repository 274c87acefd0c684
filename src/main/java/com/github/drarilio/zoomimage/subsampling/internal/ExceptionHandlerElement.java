/*
 * Context element registered under kotlinx.coroutines.x_2.a; handleException passes each exception
 * it receives to owner.a.d, together with an a_2 that wraps the same exception.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

public final class ExceptionHandlerElement extends fr.BaseContextElement implements kotlinx.coroutines.y_2 {
   public final p_2 owner;

   public ExceptionHandlerElement(p_2 owner) {
      super(kotlinx.coroutines.x_2.a);
      this.owner = owner;
   }

   @Override
   public void handleException(fr.ExecutionContext context, Throwable exception) {
      this.owner.a.d(new a_2(exception), exception);
   }
}
