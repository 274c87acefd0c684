/*
 * Builds MusicTopTracksRuntimePortImpl for Dagger from eight providers: an offline music
 * repository, a cover-update data source, a home remote gateway, four platform ports (now playing,
 * refresh, file preview parsing and download status), and a Gson instance. create stores the
 * providers. Each get reads every provider once, casts the results and passes all eight by
 * position to newInstance, which runs the constructor. The factory holds no other state, so each
 * get yields a new runtime port, while the sharing of its dependencies is decided by the
 * providers.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicTopTracksRuntimePortImpl_Factory implements Factory {
  private final Provider offlineMusicRepositoryProvider;

  private final Provider updateMusicCoverDataSourceProvider;

  private final Provider musicHomeRemoteGatewayProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider musicFilePreviewParsePlatformPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  /**
   * Unlike the other dependencies, Gson is a library type rather than a project port, so whichever
   * Gson the graph binds, with its configuration, is the one handed to the runtime port.
   */
  private final Provider gsonProvider;

  /**
   * Private. create forwards its eight arguments here in the same order.
   */
  private MusicTopTracksRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicHomeRemoteGatewayProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider,
      Provider gsonProvider) {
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
    // Evaluation runs left to right, so a provider returning the wrong type throws
    // ClassCastException at its cast and the providers after it are never asked. gsonProvider is
    // queried last.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicHomeRemoteGateway) musicHomeRemoteGatewayProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get(), (Gson) gsonProvider.get());
  }

  public static MusicTopTracksRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicHomeRemoteGatewayProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider,
      Provider musicDownloadStatusPlatformPortProvider,
      Provider gsonProvider) {
    // Each create call builds a separate factory, and the providers are neither checked nor
    // wrapped.
    return new MusicTopTracksRuntimePortImpl_Factory(offlineMusicRepositoryProvider, updateMusicCoverDataSourceProvider, musicHomeRemoteGatewayProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, musicFilePreviewParsePlatformPortProvider, musicDownloadStatusPlatformPortProvider, gsonProvider);
  }

  public static MusicTopTracksRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicHomeRemoteGateway musicHomeRemoteGateway,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort, Gson gson) {
    // Passes the references through as given, so the runtime port gets exactly the objects the
    // caller or the providers supplied.
    return new MusicTopTracksRuntimePortImpl(offlineMusicRepository, updateMusicCoverDataSource, musicHomeRemoteGateway, musicNowPlayingPlatformPort, musicRefreshPlatformPort, musicFilePreviewParsePlatformPort, musicDownloadStatusPlatformPort, gson);
  }
}
