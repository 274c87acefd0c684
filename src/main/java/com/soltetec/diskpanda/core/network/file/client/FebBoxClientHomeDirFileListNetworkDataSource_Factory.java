/*
 * Dagger factory for FebBoxClientHomeDirFileListNetworkDataSource, which takes one
 * FebBoxNetworkClient. create stores the provider. get resolves a client and passes it to
 * newInstance, which invokes the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientHomeDirFileListNetworkDataSource_Factory implements Factory<FebBoxClientHomeDirFileListNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientHomeDirFileListNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientHomeDirFileListNetworkDataSource get() {
    // Nothing is cached here, so each call builds a new data source from the client the provider
    // returns.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientHomeDirFileListNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientHomeDirFileListNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientHomeDirFileListNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientHomeDirFileListNetworkDataSource(networkClient);
  }
}
