/*
 * Dagger factory for FebBoxClientFileOperationsNetworkDataSource, fed by a single
 * FebBoxNetworkClient provider. create keeps that provider. get asks it for a client and passes
 * the client to newInstance, which constructs the data source.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileOperationsNetworkDataSource_Factory implements Factory<FebBoxClientFileOperationsNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFileOperationsNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFileOperationsNetworkDataSource get() {
    // The factory stores no built object, so every call returns a newly constructed data source.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFileOperationsNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFileOperationsNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientFileOperationsNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFileOperationsNetworkDataSource(networkClient);
  }
}
