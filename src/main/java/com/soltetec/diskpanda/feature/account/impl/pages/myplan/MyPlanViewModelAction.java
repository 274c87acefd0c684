/*
 * Turns three operations on one MyPlanViewModel into a no-argument function object. Id 0 runs the
 * refresh-after-pay handler, id 1 showLoading, and any other id showError; each receives the
 * captured view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

import kotlin.jvm.functions.Function0;

// One class backs several view model callbacks; id selects which target is called.
public final class MyPlanViewModelAction implements Function0 {
  public final MyPlanViewModel viewModel;

  public final int id;

  public MyPlanViewModelAction(MyPlanViewModel viewModel, int id) {
    this.id = id;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // The chosen call's result is returned unchanged.
    switch(this.id) {
      case 0: {
        return MyPlanViewModel$refreshAfterPay$1.onRefreshAfterPay(this.viewModel);
      }
      case 1: {
        return MyPlanViewModel.showLoading(this.viewModel);
      }
      default: {
        return MyPlanViewModel.showError(this.viewModel);
      }
    }
  }
}
