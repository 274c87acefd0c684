/*
 * Assembles MusicPlayRuntimePortImpl from ten dependencies. These are two data sources for files
 * and music covers, two music network data sources, a raw HTTP client, and five platform ports for
 * playback connection, timer, lyrics, widget and file preview parsing. create stores one Provider
 * per dependency. get pulls a value from each and passes them in a fixed order to newInstance,
 * which calls the constructor. The order of the ten parameters is shared by the constructor,
 * create, newInstance and the casts in get, so all four must change together.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayLyricPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayRuntimePortImpl_Factory implements Factory {
  /**
   * Provider for FileCommonDataSource. It is read only in get, never at construction, so the data
   * source is fetched for each object when that object is built.
   */
  private final Provider fileCommonDataSourceProvider;

  private final Provider updateMusicCoverDataSourceProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicBrowseNetworkDataSourceProvider;

  private final Provider febBoxRawHttpClientProvider;

  /**
   * Supplies the MusicPlaybackConnectionPlatformPort, which is sixth in every argument list here,
   * between the HTTP client and the timer port.
   */
  private final Provider playbackConnectionProvider;

  private final Provider musicPlayTimerPlatformPortProvider;

  private final Provider musicPlayLyricPlatformPortProvider;

  private final Provider musicPlayWidgetPlatformPortProvider;

  /**
   * Supplies MusicFilePreviewParsePlatformPort, the last argument.
   * MusicPlaybackConnectionPlatformPortImpl takes the same port type, so the two objects share one
   * instance if this provider returns the same object each time.
   */
  private final Provider musicFilePreviewParsePlatformPortProvider;

  /**
   * Private, so instances come only through create. It only stores the providers and calls none of
   * them.
   */
  private MusicPlayRuntimePortImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicBrowseNetworkDataSourceProvider,
      Provider febBoxRawHttpClientProvider,
      Provider playbackConnectionProvider,
      Provider musicPlayTimerPlatformPortProvider,
      Provider musicPlayLyricPlatformPortProvider,
      Provider musicPlayWidgetPlatformPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.updateMusicCoverDataSourceProvider = updateMusicCoverDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicBrowseNetworkDataSourceProvider = musicBrowseNetworkDataSourceProvider;
    this.febBoxRawHttpClientProvider = febBoxRawHttpClientProvider;
    this.playbackConnectionProvider = playbackConnectionProvider;
    this.musicPlayTimerPlatformPortProvider = musicPlayTimerPlatformPortProvider;
    this.musicPlayLyricPlatformPortProvider = musicPlayLyricPlatformPortProvider;
    this.musicPlayWidgetPlatformPortProvider = musicPlayWidgetPlatformPortProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
  }

  @Override
  public MusicPlayRuntimePortImpl get() {
    // Calls each of the ten providers once, in field order, on every get, so a new runtime port is
    // built each time. If any provider throws, construction stops before the constructor runs.
    // Each cast must match the newInstance parameter at the same position, or a ClassCastException
    // is raised here.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (UpdateMusicCoverDataSource) updateMusicCoverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicBrowseNetworkDataSource) musicBrowseNetworkDataSourceProvider.get(), (FebBoxRawHttpClient) febBoxRawHttpClientProvider.get(), (MusicPlaybackConnectionPlatformPort) playbackConnectionProvider.get(), (MusicPlayTimerPlatformPort) musicPlayTimerPlatformPortProvider.get(), (MusicPlayLyricPlatformPort) musicPlayLyricPlatformPortProvider.get(), (MusicPlayWidgetPlatformPort) musicPlayWidgetPlatformPortProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get());
  }

  /**
   * Entry point for Dagger's wiring. The arguments must arrive in the same order as the fields.
   * All ten have the raw Provider type, so Java's type check cannot catch two being swapped, and a
   * swap shows up only as a ClassCastException in get.
   */
  public static MusicPlayRuntimePortImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider updateMusicCoverDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicBrowseNetworkDataSourceProvider,
      Provider febBoxRawHttpClientProvider,
      Provider playbackConnectionProvider,
      Provider musicPlayTimerPlatformPortProvider,
      Provider musicPlayLyricPlatformPortProvider,
      Provider musicPlayWidgetPlatformPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    return new MusicPlayRuntimePortImpl_Factory(fileCommonDataSourceProvider, updateMusicCoverDataSourceProvider, musicOperationsNetworkDataSourceProvider, musicBrowseNetworkDataSourceProvider, febBoxRawHttpClientProvider, playbackConnectionProvider, musicPlayTimerPlatformPortProvider, musicPlayLyricPlatformPortProvider, musicPlayWidgetPlatformPortProvider, musicFilePreviewParsePlatformPortProvider);
  }

  /**
   * Lets callers build the runtime port from ready objects, without providers. These parameters
   * are typed, unlike those of create, so a wrong argument type is rejected when the calling code
   * is compiled.
   */
  public static MusicPlayRuntimePortImpl newInstance(
      FileCommonDataSource fileCommonDataSource,
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicBrowseNetworkDataSource musicBrowseNetworkDataSource,
      FebBoxRawHttpClient febBoxRawHttpClient,
      MusicPlaybackConnectionPlatformPort playbackConnectionPort,
      MusicPlayTimerPlatformPort musicPlayTimerPlatformPort,
      MusicPlayLyricPlatformPort musicPlayLyricPlatformPort,
      MusicPlayWidgetPlatformPort musicPlayWidgetPlatformPort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort) {
    return new MusicPlayRuntimePortImpl(fileCommonDataSource, updateMusicCoverDataSource, musicOperationsNetworkDataSource, musicBrowseNetworkDataSource, febBoxRawHttpClient, playbackConnectionPort, musicPlayTimerPlatformPort, musicPlayLyricPlatformPort, musicPlayWidgetPlatformPort, musicFilePreviewParsePlatformPort);
  }
}
