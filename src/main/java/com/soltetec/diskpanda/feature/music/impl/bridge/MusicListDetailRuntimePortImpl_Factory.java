/*
 * Builds MusicListDetailRuntimePortImpl from six collaborators: the offline music repository, the
 * user session graph accessor, the music operations network data source, and the now-playing,
 * refresh and download-status platform ports. create records one provider per collaborator without
 * calling any of them. get then resolves all six in constructor order, casts each from the raw
 * Object result, and hands them to newInstance, which is the only place construction happens.
 * Nothing is cached here, so every get produces a separate port object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicListDetailRuntimePortImpl_Factory implements Factory {
  /**
   * The six provider fields keep the constructor's parameter order. That order is the contract
   * shared by the constructor, create, get and newInstance.
   */
  private final Provider offlineMusicRepositoryProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  /**
   * The constructor is private, so instances only come from create. The arguments are stored as
   * given with no null check, so a null provider shows up later as a NullPointerException in get.
   */
  private MusicListDetailRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  @Override
  public MusicListDetailRuntimePortImpl get() {
    // Each provider is asked once per call, left to right. If one throws, the providers after it
    // are not reached and no port is built.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  public static MusicListDetailRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    return new MusicListDetailRuntimePortImpl_Factory(offlineMusicRepositoryProvider, userSessionGraphAccessorProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  /**
   * Lets callers that already hold all six objects build the port without providers. This is the
   * single place that names the constructor.
   */
  public static MusicListDetailRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UserSessionGraphAccessor userSessionGraphAccessor,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicListDetailRuntimePortImpl(offlineMusicRepository, userSessionGraphAccessor, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicDownloadStatusPlatformPort);
  }
}
