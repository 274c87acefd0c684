/*
 * Assembles MusicArtistDetailRuntimePortImpl from five collaborators: an offline music repository,
 * the user session graph accessor, the music operations network data source, and the refresh and
 * screen metrics platform ports. create() records a provider for each one. get() queries all five
 * in order and passes the cast results to newInstance, which calls the constructor with the same
 * ordering. Each get() returns a new runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicScreenMetricsPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistDetailRuntimePortImpl_Factory implements Factory {
  private final Provider offlineMusicRepositoryProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider musicScreenMetricsPlatformPortProvider;

  /**
   * The five providers are stored without checks. Keeping this parameter order equal to create(),
   * get() and newInstance is what ties each provider to its argument.
   */
  private MusicArtistDetailRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicScreenMetricsPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.musicScreenMetricsPlatformPortProvider = musicScreenMetricsPlatformPortProvider;
  }

  @Override
  public MusicArtistDetailRuntimePortImpl get() {
    // Arguments evaluate left to right, so the providers are called in field order before the
    // constructor runs, and a mismatched provider surfaces as ClassCastException at its cast.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicScreenMetricsPlatformPort) musicScreenMetricsPlatformPortProvider.get());
  }

  public static MusicArtistDetailRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicScreenMetricsPlatformPortProvider) {
    return new MusicArtistDetailRuntimePortImpl_Factory(offlineMusicRepositoryProvider, userSessionGraphAccessorProvider, musicOperationsNetworkDataSourceProvider, musicRefreshPlatformPortProvider, musicScreenMetricsPlatformPortProvider);
  }

  /**
   * Builds the runtime port straight from existing objects, bypassing providers.
   */
  public static MusicArtistDetailRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UserSessionGraphAccessor userSessionGraphAccessor,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicScreenMetricsPlatformPort musicScreenMetricsPlatformPort) {
    return new MusicArtistDetailRuntimePortImpl(offlineMusicRepository, userSessionGraphAccessor, musicOperationsNetworkDataSource, musicRefreshPlatformPort, musicScreenMetricsPlatformPort);
  }
}
