/*
 * Builds ChannelRenewBillingPortImpl objects around a PaymentBillingPort from the payment feature,
 * taken from a held provider. create wraps the provider, and each get() resolves it and constructs
 * a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort;

public final class ChannelRenewBillingPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider paymentBillingPortProvider;

  private ChannelRenewBillingPortImpl_Factory(
      dagger.internal.Provider paymentBillingPortProvider) {
    this.paymentBillingPortProvider = paymentBillingPortProvider;
  }

  @Override
  public ChannelRenewBillingPortImpl get() {
    // The provider is untyped, so a binding of another type fails here with a ClassCastException.
    return newInstance((PaymentBillingPort) paymentBillingPortProvider.get());
  }

  public static ChannelRenewBillingPortImpl_Factory create(
      dagger.internal.Provider paymentBillingPortProvider) {
    return new ChannelRenewBillingPortImpl_Factory(paymentBillingPortProvider);
  }

  public static ChannelRenewBillingPortImpl newInstance(PaymentBillingPort paymentBillingPort) {
    return new ChannelRenewBillingPortImpl(paymentBillingPort);
  }
}
