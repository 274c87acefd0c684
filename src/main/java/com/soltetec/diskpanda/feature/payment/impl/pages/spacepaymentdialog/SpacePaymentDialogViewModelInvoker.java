/*
 * Wraps a SpacePaymentDialogViewModel as a no-argument Function0, so one class can act as either
 * of two view model callbacks, picked by an int fixed when the instance is built.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog;

import kotlin.jvm.functions.Function0;

public final class SpacePaymentDialogViewModelInvoker implements Function0 {
  public final SpacePaymentDialogViewModel viewModel;

  public final int selector;

  public SpacePaymentDialogViewModelInvoker(SpacePaymentDialogViewModel viewModel, int selector) {
    this.viewModel = viewModel;
    this.selector = selector;
  }

  // The selector picks which view model callback this instance stands for.
  @Override
  public final Object invoke() {
    switch (selector) {
    case 0:
      return SpacePaymentDialogViewModel.showLoadingLambda(viewModel);
    // Every selector other than 0, negative values included, falls through to the hide-loading
    // callback.
    default:
      return SpacePaymentDialogViewModel.hideLoadingLambda(viewModel);
    }
  }
}
