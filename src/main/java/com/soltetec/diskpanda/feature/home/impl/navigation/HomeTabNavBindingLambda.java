package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared invoke body for several lambdas; {@code lambdaId} picks the branch.
 */
public final class HomeTabNavBindingLambda implements Function1 {
   public final int lambdaId;
   public final HomeTabViewModel viewModel;

   public HomeTabNavBindingLambda(HomeTabViewModel viewModel, int lambdaId) {
      this.lambdaId = lambdaId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p0) {
      int id = this.lambdaId;
      // Ids 0 and 1 are fixed; any other id moves a directory to the top, casting the argument to String.
      switch (id) {
         case 0:
            // The argument is a boxed Boolean; it is unboxed here, so null throws.
            viewModel.setLoading((Boolean)p0);
            return Unit.INSTANCE;
         case 1:
            viewModel.deleteDirectory((HomeDirectoryDto)p0);
            return Unit.INSTANCE;
         default:
            viewModel.moveToTop((String)p0);
            return Unit.INSTANCE;
      }
   }
}
