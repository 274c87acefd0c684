/*
 * Assembles MusicAlbumDetailRuntimePortImpl, which depends on seven collaborators: an offline
 * music repository, the user session graph accessor, the music operations network data source, the
 * now-playing, refresh and download status platform ports, and the file preview format port.
 * create() captures one provider per collaborator, and the private constructor stores them
 * unchanged. On each get(), all seven providers are queried in declaration order. The results are
 * cast to their types and passed to newInstance, which forwards them to the constructor. No
 * instance is cached here.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAlbumDetailRuntimePortImpl_Factory implements Factory {
  private final Provider offlineMusicRepositoryProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider musicNowPlayingPlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private final Provider filePreviewFormatPortProvider;

  private final Provider musicDownloadStatusPlatformPortProvider;

  /**
   * Parameter order is the same in create(), this constructor, get() and newInstance. Keeping the
   * four lists aligned is what maps each provider to the right constructor argument.
   */
  private MusicAlbumDetailRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicNowPlayingPlatformPortProvider = musicNowPlayingPlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  @Override
  public MusicAlbumDetailRuntimePortImpl get() {
    // Java evaluates the arguments left to right, so all seven providers are called before the
    // constructor runs. A provider that yields the wrong type fails at its cast with
    // ClassCastException.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get(), (MusicNowPlayingPlatformPort) musicNowPlayingPlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (MusicDownloadStatusPlatformPort) musicDownloadStatusPlatformPortProvider.get());
  }

  /**
   * create() is the public entry point, since the constructor is private, and it does not validate
   * the seven providers.
   */
  public static MusicAlbumDetailRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider musicNowPlayingPlatformPortProvider,
      Provider musicRefreshPlatformPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider musicDownloadStatusPlatformPortProvider) {
    return new MusicAlbumDetailRuntimePortImpl_Factory(offlineMusicRepositoryProvider, userSessionGraphAccessorProvider, musicOperationsNetworkDataSourceProvider, musicNowPlayingPlatformPortProvider, musicRefreshPlatformPortProvider, filePreviewFormatPortProvider, musicDownloadStatusPlatformPortProvider);
  }

  /**
   * Builds the runtime port by hand from objects already in place, skipping providers.
   */
  public static MusicAlbumDetailRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UserSessionGraphAccessor userSessionGraphAccessor,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      MusicNowPlayingPlatformPort musicNowPlayingPlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort,
      FilePreviewFormatPort filePreviewFormatPort,
      MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicAlbumDetailRuntimePortImpl(offlineMusicRepository, userSessionGraphAccessor, musicOperationsNetworkDataSource, musicNowPlayingPlatformPort, musicRefreshPlatformPort, filePreviewFormatPort, musicDownloadStatusPlatformPort);
  }
}
