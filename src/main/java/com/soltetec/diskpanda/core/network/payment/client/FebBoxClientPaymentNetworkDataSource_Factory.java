/*
 * Supplies FebBoxClientPaymentNetworkDataSource objects through Dagger's Factory interface: create
 * wraps a provider of the network client, and get pulls a client from it and passes it to
 * newInstance, which builds a new data source.
 */
package com.soltetec.diskpanda.core.network.payment.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientPaymentNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientPaymentNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientPaymentNetworkDataSource get() {
    // The provider is raw, so a supplied value that is not a FebBoxNetworkClient fails here with
    // ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientPaymentNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientPaymentNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientPaymentNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientPaymentNetworkDataSource(networkClient);
  }
}
