/*
 * Wraps one of five static PayDialogViewModel computations as a no-argument Kotlin function tied
 * to one view model, so invoke() produces that value only when called.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import kotlin.jvm.functions.Function0;

public final class PayDialogViewModelLambda implements Function0 {
  // Selects which view model value invoke() computes
  public final int kind;
  public final PayDialogViewModel viewModel;

  public PayDialogViewModelLambda(PayDialogViewModel payDialogViewModel, int i) {
    this.kind = i;
    this.viewModel = payDialogViewModel;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 3 each map to one computation, and every other kind, including negative ones,
    // gives the error message.
    switch (this.kind) {
      case 0:
        return PayDialogViewModel.computeUiState(viewModel);
      case 1:
        return PayDialogViewModel.computePlans(viewModel);
      case 2:
        return PayDialogViewModel.computeSelectedPlan(viewModel);
      case 3:
        return PayDialogViewModel.computeIsLoading(viewModel);
      default:
        return PayDialogViewModel.computeErrorMessage(viewModel);
    }
  }
}
