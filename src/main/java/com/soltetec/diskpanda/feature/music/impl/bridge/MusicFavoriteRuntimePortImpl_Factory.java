/*
 * Assembles MusicFavoriteRuntimePortImpl from four deferred dependencies: an offline music
 * repository, a music operations network data source, a now-playing platform port and a download
 * status platform port. create() captures the four providers without resolving them, get()
 * resolves them in constructor order, and newInstance() performs the construction.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFavoriteRuntimePortImpl_Factory implements Factory {
  /**
   * The four provider fields are set once in the constructor and never change, so one factory can
   * serve any number of get() calls.
   */
  private final Provider offlineMusicRepositoryProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  private MusicFavoriteRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  @Override
  public MusicFavoriteRuntimePortImpl get() {
    // Order matters: the providers are read in the same order as the constructor's parameters, and
    // each call reads all four again. Three get() calls therefore mean twelve provider reads and
    // three distinct runtime ports. A cast throws ClassCastException if its provider yields the
    // wrong type.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  public static MusicFavoriteRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    return new MusicFavoriteRuntimePortImpl_Factory(offlineMusicRepositoryProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them unchanged, with no null checks,
   * to the constructor.
   */
  public static MusicFavoriteRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicFavoriteRuntimePortImpl(offlineMusicRepository, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicDownloadStatusPlatformPort);
  }
}
