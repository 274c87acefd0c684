/*
 * Supplies FebBoxClientAlbumNetworkDataSource objects through Dagger's Factory interface: create
 * wraps a provider of the network client, and get pulls a client from it and hands it to
 * newInstance.
 */
package com.soltetec.diskpanda.core.network.photo.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientAlbumNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientAlbumNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientAlbumNetworkDataSource get() {
    // Each call builds a new data source; newInstance can also be called directly with a client,
    // without going through the provider.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientAlbumNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientAlbumNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientAlbumNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientAlbumNetworkDataSource(networkClient);
  }
}
