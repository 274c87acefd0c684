package com.soltetec.diskpanda.feature.home.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeSubpagesStackEntryLambda implements Function2 {
   public final int lambdaId;
   public final HomeSubpagesStackNavEntriesHostPortImpl hostPortImpl;
   public final Navigator navigator;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final String title;
   public final Function0 callback;
   /**
    * The changed value is captured at construction and passed on, with the force bit, to the
    * restarted route; the one passed to invoke is only unboxed.
    */
   public final int changed;

   public HomeSubpagesStackEntryLambda(HomeSubpagesStackNavEntriesHostPortImpl hostPortImpl, Navigator navigator, boolean firstFlag, boolean secondFlag, String title, Function0 callback, int changed, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPortImpl = hostPortImpl;
      this.navigator = navigator;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.title = title;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int id = this.lambdaId;
      // Unboxing happens before the branch, so a null second argument throws NullPointerException
      // for either id.
      int intValue = (Integer) p1;
      switch (id) {
         case 0:
            // Id 0 is movies; every other id renders TV shows with the same captured flags, title
            // and callback.
            hostPortImpl.MoviesHomeRoute(navigator, firstFlag, secondFlag, title, callback, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         default:
            hostPortImpl.TvShowsHomeRoute(navigator, firstFlag, secondFlag, title, callback, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
