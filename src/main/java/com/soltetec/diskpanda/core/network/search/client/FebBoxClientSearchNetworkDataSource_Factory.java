/*
 * Builds FebBoxClientSearchNetworkDataSource instances for Dagger: get pulls a FebBoxNetworkClient
 * from the held provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.core.network.search.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientSearchNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientSearchNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientSearchNetworkDataSource get() {
    // The provider is raw, so the cast to FebBoxNetworkClient is checked only here, and a wrongly
    // bound provider fails with ClassCastException on get.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientSearchNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientSearchNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientSearchNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientSearchNetworkDataSource(networkClient);
  }
}
