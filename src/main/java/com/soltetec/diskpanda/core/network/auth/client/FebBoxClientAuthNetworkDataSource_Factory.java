/*
 * Builds FebBoxClientAuthNetworkDataSource instances for Dagger. create stores a provider of the
 * network client, and each get call takes a client from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.core.network.auth.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientAuthNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientAuthNetworkDataSource_Factory(Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientAuthNetworkDataSource get() {
    // The provider is untyped, so its result is cast; a provider that yields another type fails
    // here with a ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientAuthNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientAuthNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientAuthNetworkDataSource newInstance(FebBoxNetworkClient networkClient) {
    return new FebBoxClientAuthNetworkDataSource(networkClient);
  }
}
