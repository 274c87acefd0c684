/*
 * Adapts one-argument callbacks for the starred subpage. lambdaId chooses between opening a
 * starred directory and opening the more actions for a file, and both go through the captured
 * navigator.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeSubpagesStarredLambda implements Function1 {
   public final int lambdaId;
   public final HomeSubpagesStackNavEntriesHostPortImpl hostPortImpl;
   public final Navigator navigator;

   public HomeSubpagesStarredLambda(HomeSubpagesStackNavEntriesHostPortImpl homeSubpagesStackNavEntriesHostPortImpl, Navigator navigator, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPortImpl = homeSubpagesStackNavEntriesHostPortImpl;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.lambdaId;
      // Id 0 casts the argument to StarredFileItemDto. Any other id casts it to FileItemDto and
      // goes through the starred page host port, so an argument of the other type throws
      // ClassCastException.
      switch (id) {
         case 0:
            hostPortImpl.navigateToStarredDirectory(navigator, (StarredFileItemDto)value );
            return Unit.INSTANCE;
         default:
            hostPortImpl.getStarredPageHostPort().openMoreAction(navigator, (FileItemDto)value );
            return Unit.INSTANCE;
      }
   }
}
