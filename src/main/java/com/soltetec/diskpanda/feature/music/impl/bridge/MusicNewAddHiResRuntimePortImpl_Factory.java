/*
 * Builds MusicNewAddHiResRuntimePortImpl from six collaborators: the offline music repository, the
 * UpdateMusicCoverDataSource, the music operations network data source, and the now-playing,
 * refresh and download-status platform ports. create stores one provider per collaborator without
 * calling any of them. Each get resolves all six in constructor order, casts them from the raw
 * Object results and hands them to newInstance, the only place the constructor is named. No built
 * port is kept, so each get returns a new object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicNewAddHiResRuntimePortImpl_Factory implements Factory {
  /**
   * Field order mirrors the constructor parameters, and create, get and newInstance all rely on
   * that same order. Because Provider is raw, a swap is caught only as a ClassCastException in
   * get.
   */
  private final Provider offlineMusicRepositoryProvider;

  private final Provider updateMusicCoverDataSourceProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  /**
   * The providers are stored exactly as passed, with no null check, so a null provider leads to a
   * NullPointerException on the first get.
   */
  private MusicNewAddHiResRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.updateMusicCoverDataSourceProvider = updateMusicCoverDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  @Override
  public MusicNewAddHiResRuntimePortImpl get() {
    // Providers are called left to right, once per call. A failure in one stops the rest and no
    // port is built, while a null result passes its cast and reaches the constructor.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  public static MusicNewAddHiResRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    return new MusicNewAddHiResRuntimePortImpl_Factory(offlineMusicRepositoryProvider, updateMusicCoverDataSourceProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  public static MusicNewAddHiResRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicNewAddHiResRuntimePortImpl(offlineMusicRepository, updateMusicCoverDataSource, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicDownloadStatusPlatformPort);
  }
}
