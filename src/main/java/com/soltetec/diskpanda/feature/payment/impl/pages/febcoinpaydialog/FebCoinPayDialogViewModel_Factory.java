/*
 * Dagger factory for FebCoinPayDialogViewModel, whose single dependency is a PaymentStore. get
 * resolves the store from its provider and builds the view model through newInstance, so each call
 * yields a separate view model instance.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinPayDialogViewModel_Factory implements Factory<FebCoinPayDialogViewModel> {
  private final Provider<PaymentStore> paymentStoreProvider;

  private FebCoinPayDialogViewModel_Factory(Provider<PaymentStore> paymentStoreProvider) {
    this.paymentStoreProvider = paymentStoreProvider;
  }

  @Override
  public FebCoinPayDialogViewModel get() {
    return newInstance(paymentStoreProvider.get());
  }

  public static FebCoinPayDialogViewModel_Factory create(
      Provider<PaymentStore> paymentStoreProvider) {
    return new FebCoinPayDialogViewModel_Factory(paymentStoreProvider);
  }

  /**
   * Takes the store directly, bypassing the provider.
   */
  public static FebCoinPayDialogViewModel newInstance(PaymentStore paymentStore) {
    return new FebCoinPayDialogViewModel(paymentStore);
  }
}
