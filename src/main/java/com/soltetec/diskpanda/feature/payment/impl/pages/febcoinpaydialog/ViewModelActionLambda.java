/*
 * No-argument function bound to one FebCoinPayDialogViewModel, where id picks between the
 * show-loading and hide-loading steps of startLoadingWithDelay. invoke returns whatever the chosen
 * accessor returns.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda over the view model; id selects which body runs.
public final class ViewModelActionLambda implements Function0 {
  public final int id;
  public final FebCoinPayDialogViewModel viewModel;

  public ViewModelActionLambda(FebCoinPayDialogViewModel viewModel, int id) {
    this.id = id;
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public final Object invoke() {
    switch (id) {
      case 0:
        return FebCoinPayDialogViewModel.access$startLoadingWithDelay$showLoading(viewModel);
      // Any id other than 0, including negative values, hides loading.
      default:
        return FebCoinPayDialogViewModel.access$startLoadingWithDelay$hideLoading(viewModel);
    }
  }
}
