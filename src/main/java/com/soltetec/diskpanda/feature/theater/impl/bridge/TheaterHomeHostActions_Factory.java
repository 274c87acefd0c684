/*
 * Builds TheaterHomeHostActions from a FileCommonDataSource and a TheaterPlaybackPlatformPort. The
 * factory stores both providers when create is called. Each get() resolves them in that order and
 * passes them to newInstance, which calls the constructor.
 * TheaterHomeRecentPlayPlatformPortImpl_Factory in this package takes a TheaterHomeHostActions
 * provider, so this class is a dependency of the recent-play port.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeHostActions_Factory implements Factory<TheaterHomeHostActions> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<TheaterPlaybackPlatformPort> playbackPlatformPortProvider;

  private TheaterHomeHostActions_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TheaterPlaybackPlatformPort> playbackPlatformPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.playbackPlatformPortProvider = playbackPlatformPortProvider;
  }

  @Override
  public TheaterHomeHostActions get() {
    // Because arguments are evaluated left to right, a failure while resolving the data source
    // leaves the playback port unresolved.
    return newInstance(fileCommonDataSourceProvider.get(), playbackPlatformPortProvider.get());
  }

  public static TheaterHomeHostActions_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TheaterPlaybackPlatformPort> playbackPlatformPortProvider) {
    return new TheaterHomeHostActions_Factory(fileCommonDataSourceProvider, playbackPlatformPortProvider);
  }

  public static TheaterHomeHostActions newInstance(FileCommonDataSource fileCommonDataSource,
      TheaterPlaybackPlatformPort playbackPlatformPort) {
    return new TheaterHomeHostActions(fileCommonDataSource, playbackPlatformPort);
  }
}
