/*
 * Builds TheaterMediaNetworkGatewayImpl, which depends on two network data sources, one for media
 * and one for TV shows. get() resolves both providers and passes them to newInstance in that
 * order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.network;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMediaNetworkGatewayImpl_Factory implements Factory<TheaterMediaNetworkGatewayImpl> {
  private final Provider<TheaterMediaNetworkDataSource> mediaNetworkDataSourceProvider;

  private final Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider;

  private TheaterMediaNetworkGatewayImpl_Factory(
      Provider<TheaterMediaNetworkDataSource> mediaNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider) {
    this.mediaNetworkDataSourceProvider = mediaNetworkDataSourceProvider;
    this.tvShowsNetworkDataSourceProvider = tvShowsNetworkDataSourceProvider;
  }

  @Override
  public TheaterMediaNetworkGatewayImpl get() {
    // The media source is resolved before the TV shows source. If the first provider throws, the
    // second is never called.
    return newInstance(mediaNetworkDataSourceProvider.get(), tvShowsNetworkDataSourceProvider.get());
  }

  /**
   * Stores both providers without resolving them, so no data source is created until get().
   */
  public static TheaterMediaNetworkGatewayImpl_Factory create(
      Provider<TheaterMediaNetworkDataSource> mediaNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider) {
    return new TheaterMediaNetworkGatewayImpl_Factory(mediaNetworkDataSourceProvider, tvShowsNetworkDataSourceProvider);
  }

  /**
   * Argument order must match the constructor: media source first, TV shows source second.
   */
  public static TheaterMediaNetworkGatewayImpl newInstance(
      TheaterMediaNetworkDataSource mediaNetworkDataSource,
      TvShowsNetworkDataSource tvShowsNetworkDataSource) {
    return new TheaterMediaNetworkGatewayImpl(mediaNetworkDataSource, tvShowsNetworkDataSource);
  }
}
