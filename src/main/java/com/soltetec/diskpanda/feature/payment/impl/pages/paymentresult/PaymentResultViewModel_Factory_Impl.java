/*
 * Adapts PaymentResultViewModel_Factory to the PaymentResultViewModel.Factory interface. create()
 * passes its seven arguments, in the same order, to the delegate's get(), which adds the injected
 * store.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PaymentResultViewModel_Factory_Impl implements PaymentResultViewModel.Factory {
  private final PaymentResultViewModel_Factory delegateFactory;

  public PaymentResultViewModel_Factory_Impl(PaymentResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentResultViewModel create(String orderNumber, String paymentMethodId, int amountKzt,
      boolean usedWalletBalance, long walletAppliedKzt, int planId, String tariffName) {
    return delegateFactory.get(orderNumber, paymentMethodId, amountKzt, usedWalletBalance, walletAppliedKzt, planId, tariffName);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider
   * always yields that same adapter. Only the declared Provider type differs: javax.inject here
   * and Dagger's own below.
   */
  public static javax.inject.Provider<PaymentResultViewModel.Factory> create(
      PaymentResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentResultViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PaymentResultViewModel.Factory> createFactoryProvider(
      PaymentResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentResultViewModel_Factory_Impl(delegateFactory));
  }
}
