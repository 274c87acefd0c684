/*
 * Supplies AccountStackRootPaymentEventPlatformPortImpl objects built around a PaymentUiPort from
 * the payment feature. The port is taken from the provider passed to create() on every get() call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort;

import dagger.internal.Factory;

public final class AccountStackRootPaymentEventPlatformPortImpl_Factory implements Factory<AccountStackRootPaymentEventPlatformPortImpl> {
  private final Factory<PaymentUiPort> paymentUiPortProvider;

  private AccountStackRootPaymentEventPlatformPortImpl_Factory(
      Factory<PaymentUiPort> paymentUiPortProvider) {
    this.paymentUiPortProvider = paymentUiPortProvider;
  }

  @Override
  public AccountStackRootPaymentEventPlatformPortImpl get() {
    return newInstance(paymentUiPortProvider.get());
  }

  public static AccountStackRootPaymentEventPlatformPortImpl_Factory create(
      Factory<PaymentUiPort> paymentUiPortProvider) {
    return new AccountStackRootPaymentEventPlatformPortImpl_Factory(paymentUiPortProvider);
  }

  /**
   * Builds the implementation straight from an existing PaymentUiPort, skipping the provider.
   * get() routes through here too, so construction stays in one place.
   */
  public static AccountStackRootPaymentEventPlatformPortImpl newInstance(
      PaymentUiPort paymentUiPort) {
    return new AccountStackRootPaymentEventPlatformPortImpl(paymentUiPort);
  }
}
