package com.soltetec.diskpanda.feature.home.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeStackRootHostPortLambda implements Function2 {
   public final int lambdaId;
   public final HomeStackRootNavBindingsHostPortImpl hostPortImpl;
   public final Context context;

   public HomeStackRootHostPortLambda(HomeStackRootNavBindingsHostPortImpl homeStackRootNavBindingsHostPortImpl, Context context, int lambdaId) {
      this.lambdaId = lambdaId;
      this.hostPortImpl = homeStackRootNavBindingsHostPortImpl;
      this.context = context;
   }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Id 0 opens the file through the share list port; any other id through the home list
        // port. Both expect a FileItemDto first and a List second.
        switch (lambdaId) {
            case 0:
                // The context captured at construction is reused on every call, so this lambda
                // lives no longer than that context should.
                hostPortImpl.getShareFileListHostPort().openFile(context, (FileItemDto)p0, (List)p1);
                return Unit.INSTANCE;
            default:
                hostPortImpl.getHomeFileListHostPort().openFile(context, (FileItemDto)p0, (List)p1);
                return Unit.INSTANCE;
        }
    }
}
