package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeStackRootNavigatorLambda implements Function1 {
   public final int lambdaId;
   public final HomeStackRootNavBindingsHostPortImpl hostPortImpl;
   public final Navigator navigator;

   public HomeStackRootNavigatorLambda(HomeStackRootNavBindingsHostPortImpl homeStackRootNavBindingsHostPortImpl, Navigator navigator, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPortImpl = homeStackRootNavBindingsHostPortImpl;
      this.navigator = navigator;
   }

    @Override
    public final Object invoke(Object p0) {
        // Ids 0 and 1 are fixed; any other id opens the home list's more actions, so an unknown id
        // does not fail but opens them.
        switch(lambdaId){
            case 0:
            hostPortImpl.getShareFileListHostPort().openMoreAction(navigator, (FileItemDto)p0);
            return Unit.INSTANCE;
            case 1:
            // Only this branch takes a String (the music play JSON); the other two branches cast
            // the argument to FileItemDto.
            hostPortImpl.getHomeFileListHostPort().openMusicPlay(navigator, (String)p0);
            return Unit.INSTANCE;
            default :
            hostPortImpl.getHomeFileListHostPort().openMoreAction(navigator, (FileItemDto)p0);
            return Unit.INSTANCE;
        }
    }
}
