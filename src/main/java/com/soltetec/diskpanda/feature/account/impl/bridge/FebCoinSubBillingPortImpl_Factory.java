/*
 * Builds FebCoinSubBillingPortImpl around the payment feature's billing port. create wraps a
 * provider of that port, and each get fetches one from it and passes it to newInstance, which runs
 * the constructor, so every call returns a new adapter.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinSubBillingPortImpl_Factory implements Factory<FebCoinSubBillingPortImpl> {
  private final Provider<PaymentBillingPort> paymentBillingPortProvider;

  private FebCoinSubBillingPortImpl_Factory(
      Provider<PaymentBillingPort> paymentBillingPortProvider) {
    this.paymentBillingPortProvider = paymentBillingPortProvider;
  }

  @Override
  public FebCoinSubBillingPortImpl get() {
    // The billing port is resolved when get runs, not when the factory is created.
    return newInstance(paymentBillingPortProvider.get());
  }

  public static FebCoinSubBillingPortImpl_Factory create(
      Provider<PaymentBillingPort> paymentBillingPortProvider) {
    return new FebCoinSubBillingPortImpl_Factory(paymentBillingPortProvider);
  }

  public static FebCoinSubBillingPortImpl newInstance(
      PaymentBillingPort paymentBillingPort) {
    return new FebCoinSubBillingPortImpl(paymentBillingPort);
  }
}
