/*
 * Adapts one-argument callbacks to HomeStackRootNavBindings, choosing the action by the lambdaId
 * fixed at construction.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeStackRootNavEntryLambda implements Function1 {
   public final int lambdaId;
   public final HomeStackRootNavBindings bindings;

   public HomeStackRootNavEntryLambda(HomeStackRootNavBindings homeStackRootNavBindings, int lambdaId) {
      this.lambdaId = lambdaId;
      this.bindings = homeStackRootNavBindings;
   }

    @Override
    public final Object invoke(Object p0) {
        // Id 0 treats the argument as a Function1 and passes it to onAddFolder. Any other id casts
        // the argument to String and shows a toast, so an unknown id does not fail.
        switch(lambdaId){
            case 0:
            bindings.onAddFolder((Function1)p0);
            return Unit.INSTANCE;
            default:
            bindings.showToast((String)p0);
            return Unit.INSTANCE;
        }
   }
}
