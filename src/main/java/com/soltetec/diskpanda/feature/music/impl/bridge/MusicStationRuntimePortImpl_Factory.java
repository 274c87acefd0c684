/*
 * Builds MusicStationRuntimePortImpl for Dagger from eight providers: three data-layer
 * dependencies for offline music, cover updates and network operations, and five platform port
 * interfaces. create keeps the providers in final fields. Each get call reads one value from each
 * provider, casts it and passes all eight by position to newInstance, which calls the constructor.
 * So the port cannot be built until all eight bindings resolve in the graph, including
 * MusicStationFilesCachePlatformPort and MusicStationUserProfileTitlePlatformPort. newInstance can
 * also be called directly with objects already in hand, with no providers involved.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationUserProfileTitlePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStationRuntimePortImpl_Factory implements Factory {
  /**
   * The first three providers feed data-layer objects and the last five feed platform port
   * interfaces. The field order mirrors the constructor's parameter order.
   */
  private final Provider offlineMusicRepositoryProvider;

  private final Provider updateMusicCoverDataSourceProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider musicStationFilesCachePlatformPortProvider;

  private final Provider musicStationUserProfileTitlePlatformPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  /**
   * Private, so the only way in is create, which forwards its arguments here unchanged.
   */
  private MusicStationRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicStationFilesCachePlatformPortProvider,
      Provider musicStationUserProfileTitlePlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    // The fields are final and set only here, so a factory's providers never change after create.
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.updateMusicCoverDataSourceProvider = updateMusicCoverDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.musicStationFilesCachePlatformPortProvider = musicStationFilesCachePlatformPortProvider;
    this.musicStationUserProfileTitlePlatformPortProvider = musicStationUserProfileTitlePlatformPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  @Override
  public MusicStationRuntimePortImpl get() {
    // Calls every provider once per get, in field order, then casts each result. A provider
    // yielding the wrong type throws ClassCastException here. Since OfflineMusicRepository and
    // MusicOperationsNetworkDataSource come first, their providers run before any port provider
    // does.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicStationFilesCachePlatformPort) musicStationFilesCachePlatformPortProvider.get(), (MusicStationUserProfileTitlePlatformPort) musicStationUserProfileTitlePlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  public static MusicStationRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicStationFilesCachePlatformPortProvider,
      Provider musicStationUserProfileTitlePlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    // Each call returns a new factory holding exactly the providers given. Nothing is cached
    // across factories.
    return new MusicStationRuntimePortImpl_Factory(offlineMusicRepositoryProvider, updateMusicCoverDataSourceProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicStationFilesCachePlatformPortProvider, musicStationUserProfileTitlePlatformPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  public static MusicStationRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicStationFilesCachePlatformPort musicStationFilesCachePlatformPort,
      MusicStationUserProfileTitlePlatformPort musicStationUserProfileTitlePlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    // Hands the eight dependencies to the MusicStationRuntimePortImpl constructor in the exact
    // order received, with no null checks of its own.
    return new MusicStationRuntimePortImpl(offlineMusicRepository, updateMusicCoverDataSource, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicStationFilesCachePlatformPort, musicStationUserProfileTitlePlatformPort, musicDownloadStatusPlatformPort);
  }
}
