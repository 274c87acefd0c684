/*
 * Creates AppPaymentBillingPlatformPort objects around a PaymentRepository taken from an injected
 * provider. create() records the provider, and get() resolves it and delegates to newInstance().
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.view.activity.payment.PaymentRepository;

public final class AppPaymentBillingPlatformPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider paymentRepositoryProvider;

  private AppPaymentBillingPlatformPort_Factory(
      dagger.internal.Provider paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AppPaymentBillingPlatformPort get() {
    // The repository is requested anew on each call, and the unchecked cast rejects a provider of
    // the wrong type only at runtime.
    return newInstance((PaymentRepository) paymentRepositoryProvider.get());
  }

  public static AppPaymentBillingPlatformPort_Factory create(
      dagger.internal.Provider paymentRepositoryProvider) {
    return new AppPaymentBillingPlatformPort_Factory(paymentRepositoryProvider);
  }

  public static AppPaymentBillingPlatformPort newInstance(PaymentRepository paymentRepository) {
    return new AppPaymentBillingPlatformPort(paymentRepository);
  }
}
