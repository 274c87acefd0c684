/*
 * Builds FebBoxClientStarredFileListNetworkDataSource objects for Dagger: create stores a provider
 * of the network client, get pulls a client from it on each call, and newInstance passes that
 * client straight to the data source constructor.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientStarredFileListNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientStarredFileListNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientStarredFileListNetworkDataSource get() {
    // The provider is untyped, so its value is cast; anything other than a FebBoxNetworkClient
    // throws ClassCastException here.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientStarredFileListNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientStarredFileListNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientStarredFileListNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientStarredFileListNetworkDataSource(networkClient);
  }
}
