/*
 * Adapts a five-argument call into the movies or TV shows subpage content function of
 * HomeSubpagesStackNavEntriesAssemblyKt, passing the captured host port and navigator ahead of the
 * call's own arguments. The arguments arrive in this order: two flags, a Function0 callback, the
 * Composer and the changed int.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeSubpagesAssemblyLambda implements Function5 {
   public final int lambdaId;
   public final HomeSubpagesStackNavEntriesHostPort hostPort;
   public final Navigator navigator;

   public HomeSubpagesAssemblyLambda(HomeSubpagesStackNavEntriesHostPort hostPort, Navigator navigator, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPort = hostPort;
      this.navigator = navigator;
   }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int id = this.lambdaId;
        // The flags and the changed value are unboxed before the switch, so a null in any of them
        // throws NullPointerException whichever branch would run.
        boolean firstFlag = (Boolean) p0;
        boolean secondFlag = (Boolean) p1;
        Function0 callback = (Function0) p2;
        Composer composer = (Composer) p3;
        int changed = (Integer) p4;
        switch (id) {
            case 0:
                HomeSubpagesStackNavEntriesAssemblyKt.moviesSubpageContent(hostPort, navigator, firstFlag, secondFlag, callback, composer, changed);
                return Unit.INSTANCE;
            // Any id other than 0 renders TV shows.
            default:
                HomeSubpagesStackNavEntriesAssemblyKt.tvShowsSubpageContent(hostPort, navigator, firstFlag, secondFlag, callback, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
