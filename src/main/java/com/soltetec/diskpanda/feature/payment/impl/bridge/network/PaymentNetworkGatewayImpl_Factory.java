/*
 * Dagger factory that wraps a PaymentNetworkDataSource in a PaymentNetworkGatewayImpl. The
 * provider given to create is kept and queried on each get, and its value goes through newInstance
 * to the gateway constructor.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge.network;

import com.soltetec.diskpanda.core.network.payment.datasource.PaymentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentNetworkGatewayImpl_Factory implements Factory<PaymentNetworkGatewayImpl> {
  private final Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider;

  private PaymentNetworkGatewayImpl_Factory(
      Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider) {
    this.paymentNetworkDataSourceProvider = paymentNetworkDataSourceProvider;
  }

  @Override
  public PaymentNetworkGatewayImpl get() {
    // Nothing is cached here. Two get calls produce two gateway objects, which share a data source
    // only if the provider returns the same one.
    return newInstance(paymentNetworkDataSourceProvider.get());
  }

  public static PaymentNetworkGatewayImpl_Factory create(
      Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider) {
    return new PaymentNetworkGatewayImpl_Factory(paymentNetworkDataSourceProvider);
  }

  public static PaymentNetworkGatewayImpl newInstance(
      PaymentNetworkDataSource paymentNetworkDataSource) {
    return new PaymentNetworkGatewayImpl(paymentNetworkDataSource);
  }
}
