/*
 * Builds UpdateMusicCoverDataSourceImpl objects, which need ten inputs: a file common data source,
 * the user session accessor, the station files cache port, the create list port, the cover cache
 * port, the preview parse port, the home and operations music network sources, the file preview
 * network source and a Gson instance. create stores one supplier per input, get resolves all ten
 * and passes them to newInstance, and newInstance calls the constructor. Every supplier has the
 * same raw Provider type, so argument position alone binds each to its parameter, and that order
 * is identical in the constructor, create, get and newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicCoverCachePort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMusicCoverDataSourceImpl_Factory implements Factory {
  private final Provider fileCommonDataSourceProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider musicStationFilesCachePlatformPortProvider;

  private final Provider createMusicListPlatformPortProvider;

  private final Provider musicCoverCachePortProvider;

  private final Provider musicFilePreviewParsePlatformPortProvider;

  /**
   * The two music network source suppliers sit next to each other and share a type with every
   * other field. Mixing them up compiles and would fail only at the cast in get.
   */
  private final Provider musicHomeNetworkDataSourceProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider filePreviewNetworkDataSourceProvider;

  /**
   * Supplies the Gson passed last to the constructor.
   */
  private final Provider gsonProvider;

  private UpdateMusicCoverDataSourceImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicStationFilesCachePlatformPortProvider,
      Provider createMusicListPlatformPortProvider,
      Provider musicCoverCachePortProvider,
      Provider musicFilePreviewParsePlatformPortProvider,
      Provider musicHomeNetworkDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider,
      Provider gsonProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.musicStationFilesCachePlatformPortProvider = musicStationFilesCachePlatformPortProvider;
    this.createMusicListPlatformPortProvider = createMusicListPlatformPortProvider;
    this.musicCoverCachePortProvider = musicCoverCachePortProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
    this.musicHomeNetworkDataSourceProvider = musicHomeNetworkDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateMusicCoverDataSourceImpl get() {
    // All ten values are fetched left to right on each call, beginning with the file common data
    // source and ending with Gson, and a new data source is built every time. If one supplier
    // throws or is null, the suppliers after it are never asked and nothing is constructed.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (MusicStationFilesCachePlatformPort) musicStationFilesCachePlatformPortProvider.get(), (CreateMusicListPlatformPort) createMusicListPlatformPortProvider.get(), (MusicCoverCachePort) musicCoverCachePortProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get(), (MusicHomeNetworkDataSource) musicHomeNetworkDataSourceProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (FilePreviewNetworkDataSource) filePreviewNetworkDataSourceProvider.get(), (Gson) gsonProvider.get());
  }

  /**
   * Takes the ten suppliers in the same order as the fields and checks none of them, so a wrong or
   * null supplier shows up only when get runs. When adding an input, update the fields, the
   * private constructor, this method, get and newInstance together.
   */
  public static UpdateMusicCoverDataSourceImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicStationFilesCachePlatformPortProvider,
      Provider createMusicListPlatformPortProvider,
      Provider musicCoverCachePortProvider,
      Provider musicFilePreviewParsePlatformPortProvider,
      Provider musicHomeNetworkDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider,
      Provider gsonProvider) {
    return new UpdateMusicCoverDataSourceImpl_Factory(fileCommonDataSourceProvider, userSessionGraphAccessorProvider, musicStationFilesCachePlatformPortProvider, createMusicListPlatformPortProvider, musicCoverCachePortProvider, musicFilePreviewParsePlatformPortProvider, musicHomeNetworkDataSourceProvider, musicOperationsNetworkDataSourceProvider, filePreviewNetworkDataSourceProvider, gsonProvider);
  }

  /**
   * Lets a caller that already has all ten values build the data source directly; it forwards them
   * unchanged and in order.
   */
  public static UpdateMusicCoverDataSourceImpl newInstance(
      FileCommonDataSource fileCommonDataSource,
      UserSessionGraphAccessor userSessionGraphAccessor,
      MusicStationFilesCachePlatformPort musicStationFilesCachePlatformPort,
      CreateMusicListPlatformPort createMusicListPlatformPort,
      MusicCoverCachePort musicCoverCachePort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort,
      MusicHomeNetworkDataSource musicHomeNetworkDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource, Gson gson) {
    return new UpdateMusicCoverDataSourceImpl(fileCommonDataSource, userSessionGraphAccessor, musicStationFilesCachePlatformPort, createMusicListPlatformPort, musicCoverCachePort, musicFilePreviewParsePlatformPort, musicHomeNetworkDataSource, musicOperationsNetworkDataSource, filePreviewNetworkDataSource, gson);
  }
}
