/*
 * Dagger factory that builds FebBoxClientFileUploadNetworkDataSource from two providers, a
 * FebBoxNetworkClient and a FebBoxNetworkEnvironment. create stores both providers. get resolves
 * each of them and passes the pair to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileUploadNetworkDataSource_Factory implements Factory<FebBoxClientFileUploadNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private final Provider<FebBoxNetworkEnvironment> environmentProvider;

  /**
   * Both provider fields are assigned only here and are never reassigned.
   */
  private FebBoxClientFileUploadNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkEnvironment> environmentProvider) {
    this.networkClientProvider = networkClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxClientFileUploadNetworkDataSource get() {
    // The client is resolved before the environment, matching the constructor's parameter order.
    // Each call yields a new data source.
    return newInstance(networkClientProvider.get(), environmentProvider.get());
  }

  public static FebBoxClientFileUploadNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkEnvironment> environmentProvider) {
    return new FebBoxClientFileUploadNetworkDataSource_Factory(networkClientProvider, environmentProvider);
  }

  public static FebBoxClientFileUploadNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkEnvironment environment) {
    return new FebBoxClientFileUploadNetworkDataSource(networkClient, environment);
  }
}
