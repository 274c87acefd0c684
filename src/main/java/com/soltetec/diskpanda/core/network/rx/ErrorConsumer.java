/*
 * An RxJava Consumer that forwards an error to one of two RxSubscribersKt handlers, passing its
 * stored downstream and fallback functions along with the throwable.
 */
package com.soltetec.diskpanda.core.network.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Consumer {
   @Override
   public final void accept(Object error) {
      // The branch index selects which error handler receives the throwable.
      switch (this.branch) {
         case 0:
            RxSubscribersKt.handleError(this.downstream, this.fallback, (Throwable)error);
            return;
         // Every branch value other than 0, negatives included, routes to handleErrorWithFallback.
         default:
            RxSubscribersKt.handleErrorWithFallback(this.downstream, this.fallback, (Throwable)error);
      }
   }

   public final int branch;
   public final Function1 downstream;
   public final Function1 fallback;

   public ErrorConsumer(int branch, Function1 downstream, Function1 fallback) {
      this.branch = branch;
      this.downstream = downstream;
      this.fallback = fallback;
   }
}
