package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import hq.e_2;

/**
 * Builds the top tracks runtime port from eight dependencies, including a Gson instance. Every
 * provider is read on each get.
 */
public final class MusicTopTracksRuntimePortImpl_Factory implements e_2 {
  private final e_2 offlineMusicRepositoryProvider;

  private final e_2 updateMusicCoverDataSourceProvider;

  private final e_2 musicHomeRemoteGatewayProvider;

  private final e_2 musicNowPlayingPlatformPortProvider;

  private final e_2 musicRefreshPlatformPortProvider;

  private final e_2 musicFilePreviewParsePlatformPortProvider;

  private final e_2 musicDownloadStatusPlatformPortProvider;

  private final e_2 gsonProvider;

  private MusicTopTracksRuntimePortImpl_Factory(
      e_2 offlineMusicRepositoryProvider,
      e_2 updateMusicCoverDataSourceProvider,
      e_2 musicHomeRemoteGatewayProvider,
      e_2 musicNowPlayingPlatformPortProvider,
      e_2 musicRefreshPlatformPortProvider,
      e_2 musicFilePreviewParsePlatformPortProvider,
      e_2 musicDownloadStatusPlatformPortProvider,
      e_2 gsonProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.updateMusicCoverDataSourceProvider = updateMusicCoverDataSourceProvider;
    this.musicHomeRemoteGatewayProvider = musicHomeRemoteGatewayProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicTopTracksRuntimePortImpl get() {
    // The casts, Gson last, follow the newInstance parameter order. A provider returning the wrong
    // type fails here.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicHomeRemoteGateway) musicHomeRemoteGatewayProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get(), (Gson) gsonProvider.get());
  }

  /**
   * All eight providers are e_2, so the compiler cannot catch a swapped position. Keep this order
   * matched to the fields and to newInstance.
   */
  public static MusicTopTracksRuntimePortImpl_Factory create(
      e_2 offlineMusicRepositoryProvider,
      e_2 updateMusicCoverDataSourceProvider,
      e_2 musicHomeRemoteGatewayProvider,
      e_2 musicNowPlayingPlatformPortProvider,
      e_2 musicRefreshPlatformPortProvider,
      e_2 musicFilePreviewParsePlatformPortProvider,
      e_2 musicDownloadStatusPlatformPortProvider,
      e_2 gsonProvider) {
    return new MusicTopTracksRuntimePortImpl_Factory(offlineMusicRepositoryProvider, updateMusicCoverDataSourceProvider, musicHomeRemoteGatewayProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicFilePreviewParsePlatformPortProvider, musicDownloadStatusPlatformPortProvider, gsonProvider);
  }

  /**
   * Direct construction from ready dependencies. Arguments are forwarded unchanged and without
   * null checks.
   */
  public static MusicTopTracksRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicHomeRemoteGateway musicHomeRemoteGateway,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort, Gson gson) {
    return new MusicTopTracksRuntimePortImpl(offlineMusicRepository, updateMusicCoverDataSource, musicHomeRemoteGateway, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicFilePreviewParsePlatformPort, musicDownloadStatusPlatformPort, gson);
  }
}
