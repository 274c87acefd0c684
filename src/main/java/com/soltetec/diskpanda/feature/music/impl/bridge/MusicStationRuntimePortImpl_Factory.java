package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationUserProfileTitlePlatformPort;

import hq.e_2;

/**
 * Assembles MusicStationRuntimePortImpl from eight dependencies: repository, cover and network
 * sources, and five platform ports. Every provider is read on each get, so a new runtime port
 * comes out every time.
 */
public final class MusicStationRuntimePortImpl_Factory implements e_2 {
  private final e_2 offlineMusicRepositoryProvider;

  private final e_2 updateMusicCoverDataSourceProvider;

  private final e_2 musicOperationsNetworkDataSourceProvider;

  private final e_2 musicNowPlayingPlatformPortProvider;

  private final e_2 musicRefreshPlatformPortProvider;

  private final e_2 musicStationFilesCachePlatformPortProvider;

  private final e_2 musicStationUserProfileTitlePlatformPortProvider;

  private final e_2 musicDownloadStatusPlatformPortProvider;

  /**
   * Nothing is checked or called at construction, so a wrong or null provider is only noticed once
   * get runs.
   */
  private MusicStationRuntimePortImpl_Factory(
      e_2 offlineMusicRepositoryProvider,
      e_2 updateMusicCoverDataSourceProvider,
      e_2 musicOperationsNetworkDataSourceProvider,
      e_2 musicNowPlayingPlatformPortProvider,
      e_2 musicRefreshPlatformPortProvider,
      e_2 musicStationFilesCachePlatformPortProvider,
      e_2 musicStationUserProfileTitlePlatformPortProvider,
      e_2 musicDownloadStatusPlatformPortProvider) {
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
    // The casts follow the newInstance parameter order exactly. Reordering any one without the
    // others breaks the build only if the types differ. Two ports with compatible types could be
    // silently swapped.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicStationFilesCachePlatformPort) musicStationFilesCachePlatformPortProvider.get(), (MusicStationUserProfileTitlePlatformPort) musicStationUserProfileTitlePlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  /**
   * All eight arguments are e_2, so the compiler cannot catch a swapped position. Keep this order
   * matched to the fields and to newInstance.
   */
  public static MusicStationRuntimePortImpl_Factory create(
      e_2 offlineMusicRepositoryProvider,
      e_2 updateMusicCoverDataSourceProvider,
      e_2 musicOperationsNetworkDataSourceProvider,
      e_2 musicNowPlayingPlatformPortProvider,
      e_2 musicRefreshPlatformPortProvider,
      e_2 musicStationFilesCachePlatformPortProvider,
      e_2 musicStationUserProfileTitlePlatformPortProvider,
      e_2 musicDownloadStatusPlatformPortProvider) {
    return new MusicStationRuntimePortImpl_Factory(offlineMusicRepositoryProvider, updateMusicCoverDataSourceProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicStationFilesCachePlatformPortProvider, musicStationUserProfileTitlePlatformPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  /**
   * Direct construction without providers, also usable outside injection. Arguments reach the
   * constructor unchanged.
   */
  public static MusicStationRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicStationFilesCachePlatformPort musicStationFilesCachePlatformPort,
      MusicStationUserProfileTitlePlatformPort musicStationUserProfileTitlePlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicStationRuntimePortImpl(offlineMusicRepository, updateMusicCoverDataSource, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicStationFilesCachePlatformPort, musicStationUserProfileTitlePlatformPort, musicDownloadStatusPlatformPort);
  }
}
