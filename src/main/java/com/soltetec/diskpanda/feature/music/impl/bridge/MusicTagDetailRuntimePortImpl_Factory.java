/*
 * Builds MusicTagDetailRuntimePortImpl for Dagger from three providers: the offline music
 * repository, the network operations data source and the now-playing platform port. get reads each
 * provider once per call, casts the values and passes them by position to newInstance, which runs
 * the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicTagDetailRuntimePortImpl_Factory implements Factory {
  private final Provider offlineMusicRepositoryProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  /**
   * Private. create is the entry point and passes the three providers in this same order.
   */
  private MusicTagDetailRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
  }

  @Override
  public MusicTagDetailRuntimePortImpl get() {
    // Providers are queried left to right. If one returns an object of the wrong type, its cast
    // throws ClassCastException before the later providers are asked.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get());
  }

  public static MusicTagDetailRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider) {
    return new MusicTagDetailRuntimePortImpl_Factory(offlineMusicRepositoryProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider);
  }

  public static MusicTagDetailRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort) {
    // The order matches the constructor: repository, then network data source, then now-playing
    // port.
    return new MusicTagDetailRuntimePortImpl(offlineMusicRepository, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort);
  }
}
