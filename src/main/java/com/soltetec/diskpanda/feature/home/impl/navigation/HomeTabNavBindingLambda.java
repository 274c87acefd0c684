package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;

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
      // Ids 0 and 1 are fixed; any other id submits text, casting the argument to String.
      switch (id) {
         case 0:
            // The argument is a boxed Boolean; it is passed on without unboxing here.
            return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.onSwitchChanged(viewModel, (Boolean)p0 );
         case 1:
            return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.onDirectoryClick(viewModel, (HomeDirectoryDto)p0 );
         default:
            return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.onTextSubmitted(viewModel, (String)p0);
      }
   }
}
