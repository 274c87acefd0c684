/*
 * Dagger factory for FebBoxClientFileMarkNetworkDataSource that depends only on a
 * FebBoxNetworkClient. create holds the provider. get resolves a client and hands it to
 * newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileMarkNetworkDataSource_Factory implements Factory<FebBoxClientFileMarkNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFileMarkNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFileMarkNetworkDataSource get() {
    // Each call constructs a new data source, so any sharing of instances has to be arranged
    // outside this factory.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFileMarkNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFileMarkNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientFileMarkNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFileMarkNetworkDataSource(networkClient);
  }
}
