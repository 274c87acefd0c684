/*
 * Builds PaymentResultViewModel instances from seven payment details that the caller supplies,
 * plus an injected PaymentResultStore. Each get() call reads the store provider again. newInstance
 * then passes the store first, followed by the order number, payment method id, amount, wallet
 * flag, wallet amount applied, plan id and tariff name, in that order.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultStore;

import dagger.internal.Provider;

public final class PaymentResultViewModel_Factory {
  private final Provider<PaymentResultStore> storeProvider;

  private PaymentResultViewModel_Factory(Provider<PaymentResultStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public PaymentResultViewModel get(String orderNumber, String paymentMethodId, int amountKzt,
      boolean usedWalletBalance, long walletAppliedKzt, int planId, String tariffName) {
    // Arguments are passed on unchanged, with no checks on amounts, ids or strings.
    return newInstance(storeProvider.get(), orderNumber, paymentMethodId, amountKzt, usedWalletBalance, walletAppliedKzt, planId, tariffName);
  }

  public static PaymentResultViewModel_Factory create(
      Provider<PaymentResultStore> storeProvider) {
    return new PaymentResultViewModel_Factory(storeProvider);
  }

  public static PaymentResultViewModel newInstance(PaymentResultStore store, String orderNumber,
      String paymentMethodId, int amountKzt, boolean usedWalletBalance, long walletAppliedKzt,
      int planId, String tariffName) {
    return new PaymentResultViewModel(store, orderNumber, paymentMethodId, amountKzt, usedWalletBalance, walletAppliedKzt, planId, tariffName);
  }
}
