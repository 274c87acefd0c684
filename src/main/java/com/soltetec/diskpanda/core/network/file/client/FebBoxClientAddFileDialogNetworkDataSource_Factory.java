/*
 * Dagger factory for FebBoxClientAddFileDialogNetworkDataSource, which needs one
 * FebBoxNetworkClient. create stores the provider. get resolves it and passes the client to
 * newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientAddFileDialogNetworkDataSource_Factory implements Factory<FebBoxClientAddFileDialogNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientAddFileDialogNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientAddFileDialogNetworkDataSource get() {
    // The provider is resolved anew on each call, and each call yields a fresh data source rather
    // than a shared one.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientAddFileDialogNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientAddFileDialogNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientAddFileDialogNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientAddFileDialogNetworkDataSource(networkClient);
  }
}
