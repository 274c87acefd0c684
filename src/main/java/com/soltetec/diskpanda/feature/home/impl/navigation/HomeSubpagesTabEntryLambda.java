/*
 * Adapts three-argument tab entry calls into the movies, TV shows or starred entry functions of
 * HomeSubpagesStackNavEntriesAssemblyKt, passing the captured host port and navigator first. The
 * first argument is the route object, the second is the Composer and the third is the changed
 * value.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeSubpagesTabEntryLambda implements Function3 {
   public final int lambdaId;
   public final HomeSubpagesStackNavEntriesHostPort hostPort;
   public final Navigator navigator;

   public HomeSubpagesTabEntryLambda(HomeSubpagesStackNavEntriesHostPort hostPort, Navigator navigator, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPort = hostPort;
      this.navigator = navigator;
   }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Ids 0 and 1 are fixed. Any other id renders the starred entry and casts the route to
        // MainTabNavRoot.Starred, so a route of another type throws ClassCastException.
        switch(lambdaId){
            case 0:
                HomeSubpagesStackNavEntriesAssemblyKt.moviesEntry(hostPort, navigator, (MainTabNavRoot.Movies)p0, (Composer)p1, (Integer)p2);
                return Unit.INSTANCE;
            case 1:
            HomeSubpagesStackNavEntriesAssemblyKt.tvShowsEntry(hostPort, navigator, (MainTabNavRoot.TvShows)p0, (Composer)p1, (Integer)p2);
            return Unit.INSTANCE;
            default :
            HomeSubpagesStackNavEntriesAssemblyKt.starredEntry(hostPort, navigator, (MainTabNavRoot.Starred)p0, (Composer)p1, (Integer)p2);
            return Unit.INSTANCE;
        }
    }
}
