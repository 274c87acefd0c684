/*
 * Supplies MovieListNetworkGatewayImpl objects for Dagger, each wrapping the
 * PlaylistNetworkDataSource its provider returns. The factory holds only that provider. get()
 * resolves it afresh each time, casts the result and calls the constructor through newInstance().
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.network.playlist.datasource.PlaylistNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieListNetworkGatewayImpl_Factory implements Factory {
  private final Provider playlistNetworkDataSourceProvider;

  private MovieListNetworkGatewayImpl_Factory(
      Provider playlistNetworkDataSourceProvider) {
    this.playlistNetworkDataSourceProvider = playlistNetworkDataSourceProvider;
  }

  @Override
  public MovieListNetworkGatewayImpl get() {
    return newInstance((PlaylistNetworkDataSource) playlistNetworkDataSourceProvider.get());
  }

  public static MovieListNetworkGatewayImpl_Factory create(
      Provider playlistNetworkDataSourceProvider) {
    return new MovieListNetworkGatewayImpl_Factory(playlistNetworkDataSourceProvider);
  }

  /**
   * Builds a gateway directly from an already resolved data source, skipping the provider.
   */
  public static MovieListNetworkGatewayImpl newInstance(
      PlaylistNetworkDataSource playlistNetworkDataSource) {
    return new MovieListNetworkGatewayImpl(playlistNetworkDataSource);
  }
}
