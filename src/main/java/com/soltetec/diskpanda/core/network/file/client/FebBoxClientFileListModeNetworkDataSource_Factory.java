/*
 * Dagger factory for FebBoxClientFileListModeNetworkDataSource, built from one FebBoxNetworkClient
 * provider. create wraps the provider. get resolves a client and passes it to newInstance, which
 * invokes the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileListModeNetworkDataSource_Factory implements Factory<FebBoxClientFileListModeNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFileListModeNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFileListModeNetworkDataSource get() {
    // This factory keeps nothing between calls, so two get calls return two distinct data sources.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFileListModeNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFileListModeNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientFileListModeNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFileListModeNetworkDataSource(networkClient);
  }
}
