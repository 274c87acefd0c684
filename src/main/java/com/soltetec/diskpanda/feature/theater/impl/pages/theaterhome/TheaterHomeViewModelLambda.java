/*
 * Binds one TheaterHomeViewModel to a no-argument function that runs one of five view model
 * actions, chosen by classId, and returns that action's result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import kotlin.jvm.functions.Function0;

public final class TheaterHomeViewModelLambda implements Function0 {
  // Selects which view model action this lambda runs
  public final int classId;
  public final TheaterHomeViewModel $viewModel;

  public /* synthetic */ TheaterHomeViewModelLambda(TheaterHomeViewModel viewModel, int classId) {
    this.classId = classId;
    this.$viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // 0 calls forceRefresh, 1 refresh, 2 showSurface and 3 hideSurface; any other value, negative
    // or above 3, calls hydrate.
    switch (this.classId) {
      case 0:
        return TheaterHomeScreenKt.forceRefresh(this.$viewModel);
      case 1:
        return TheaterHomeScreenKt.refresh(this.$viewModel);
      case 2:
        return TheaterHomeScreenKt.showSurface(this.$viewModel);
      case 3:
        return TheaterHomeScreenKt.hideSurface(this.$viewModel);
      default:
        return TheaterHomeScreenKt.hydrate(this.$viewModel);
    }
  }
}
