/*
 * Dagger factory for FebBoxClientFileListNetworkDataSource with a single FebBoxNetworkClient
 * dependency. create stores the provider. get obtains a client from it and forwards it through
 * newInstance to the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileListNetworkDataSource_Factory implements Factory<FebBoxClientFileListNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFileListNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFileListNetworkDataSource get() {
    // No caching happens here; each call constructs a new data source from whatever the provider
    // returns.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFileListNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFileListNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientFileListNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFileListNetworkDataSource(networkClient);
  }
}
