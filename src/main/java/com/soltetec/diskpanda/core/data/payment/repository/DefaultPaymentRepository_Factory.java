/*
 * Builds DefaultPaymentRepository instances for Dagger. create wraps a provider of the payment
 * network gateway. Each get call pulls a gateway from that provider and hands it to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.core.data.payment.repository;

import com.soltetec.diskpanda.core.data.payment.source.PaymentNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPaymentRepository_Factory implements Factory {
  private final Provider paymentNetworkGatewayProvider;

  private DefaultPaymentRepository_Factory(
      Provider paymentNetworkGatewayProvider) {
    this.paymentNetworkGatewayProvider = paymentNetworkGatewayProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // The provider is untyped, so its result is cast here. A provider that yields anything other
    // than a PaymentNetworkGateway throws ClassCastException at this line.
    return newInstance((PaymentNetworkGateway) paymentNetworkGatewayProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(
      Provider paymentNetworkGatewayProvider) {
    return new DefaultPaymentRepository_Factory(paymentNetworkGatewayProvider);
  }

  public static DefaultPaymentRepository newInstance(
      PaymentNetworkGateway paymentNetworkGateway) {
    return new DefaultPaymentRepository(paymentNetworkGateway);
  }
}
