package com.soltetec.diskpanda.core.network.photo.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import hq.e_2;

/**
 * Factory that builds a new album data source on every get call, pulling the network client from
 * its provider each time.
 */
public final class FebBoxClientAlbumNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private FebBoxClientAlbumNetworkDataSource_Factory(
      e_2 networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientAlbumNetworkDataSource get() {
    // The cast assumes the provider yields a FebBoxNetworkClient; any other type fails here with
    // ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientAlbumNetworkDataSource_Factory create(
      e_2 networkClientProvider) {
    return new FebBoxClientAlbumNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientAlbumNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientAlbumNetworkDataSource(networkClient);
  }
}
