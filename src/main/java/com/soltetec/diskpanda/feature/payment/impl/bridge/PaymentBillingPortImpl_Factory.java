/*
 * Dagger factory that builds a PaymentBillingPortImpl around a PaymentBillingPlatformPort. create
 * keeps the provider it is given, each get asks that provider for its current instance and passes
 * it to newInstance, and newInstance also serves callers that already hold the dependency.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentBillingPortImpl_Factory implements Factory<PaymentBillingPortImpl> {
  private final Provider<PaymentBillingPlatformPort> paymentBillingPlatformPortProvider;

  private PaymentBillingPortImpl_Factory(
      Provider<PaymentBillingPlatformPort> paymentBillingPlatformPortProvider) {
    this.paymentBillingPlatformPortProvider = paymentBillingPlatformPortProvider;
  }

  @Override
  public PaymentBillingPortImpl get() {
    // The provider is queried on every call, so whether the platform port is shared depends on how
    // that provider is scoped, not on this factory.
    return newInstance(paymentBillingPlatformPortProvider.get());
  }

  public static PaymentBillingPortImpl_Factory create(
      Provider<PaymentBillingPlatformPort> paymentBillingPlatformPortProvider) {
    return new PaymentBillingPortImpl_Factory(paymentBillingPlatformPortProvider);
  }

  public static PaymentBillingPortImpl newInstance(PaymentBillingPlatformPort paymentBillingPlatformPort) {
    return new PaymentBillingPortImpl(paymentBillingPlatformPort);
  }
}
