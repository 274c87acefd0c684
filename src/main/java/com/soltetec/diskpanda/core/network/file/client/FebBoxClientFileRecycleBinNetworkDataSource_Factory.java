/*
 * Dagger factory for FebBoxClientFileRecycleBinNetworkDataSource with one FebBoxNetworkClient
 * dependency. create stores the provider. get resolves a client and sends it through newInstance
 * into the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileRecycleBinNetworkDataSource_Factory implements Factory<FebBoxClientFileRecycleBinNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFileRecycleBinNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFileRecycleBinNetworkDataSource get() {
    // This method creates a new instance each time it runs and reads the provider again on every
    // call.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFileRecycleBinNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFileRecycleBinNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientFileRecycleBinNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFileRecycleBinNetworkDataSource(networkClient);
  }
}
