/*
 * Assembles ImdbBindDetailHostPortImpl from two network data sources, one for theater media and
 * one for TV shows, plus the IMDb bind detail platform port. create records the three providers.
 * get resolves them in that order, and newInstance passes them to the constructor. The factory
 * holds no other state, and each get returns a distinct host object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDetailHostPortImpl_Factory implements Factory<ImdbBindDetailHostPortImpl> {
  /**
   * Each provider is read only inside get, so no network source is built when the factory itself
   * is made.
   */
  private final Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider;

  private final Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider;

  private final Provider<ImdbBindDetailPlatformPort> imdbBindDetailPlatformPortProvider;

  private ImdbBindDetailHostPortImpl_Factory(
      Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<ImdbBindDetailPlatformPort> imdbBindDetailPlatformPortProvider) {
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.tvShowsNetworkDataSourceProvider = tvShowsNetworkDataSourceProvider;
    this.imdbBindDetailPlatformPortProvider = imdbBindDetailPlatformPortProvider;
  }

  @Override
  public ImdbBindDetailHostPortImpl get() {
    // Arguments are evaluated left to right: theater media source, then TV shows source, then
    // platform port. A throw from an earlier provider skips the later ones.
    return newInstance(theaterMediaNetworkDataSourceProvider.get(), tvShowsNetworkDataSourceProvider.get(), imdbBindDetailPlatformPortProvider.get());
  }

  public static ImdbBindDetailHostPortImpl_Factory create(
      Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<ImdbBindDetailPlatformPort> imdbBindDetailPlatformPortProvider) {
    return new ImdbBindDetailHostPortImpl_Factory(theaterMediaNetworkDataSourceProvider, tvShowsNetworkDataSourceProvider, imdbBindDetailPlatformPortProvider);
  }

  /**
   * The two data sources have different types, so swapping them against the constructor fails to
   * compile.
   */
  public static ImdbBindDetailHostPortImpl newInstance(
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      TvShowsNetworkDataSource tvShowsNetworkDataSource,
      ImdbBindDetailPlatformPort imdbBindDetailPlatformPort) {
    return new ImdbBindDetailHostPortImpl(theaterMediaNetworkDataSource, tvShowsNetworkDataSource, imdbBindDetailPlatformPort);
  }
}
