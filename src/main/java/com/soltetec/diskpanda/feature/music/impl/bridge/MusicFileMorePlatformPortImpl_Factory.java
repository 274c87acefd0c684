/*
 * Creates MusicFileMorePlatformPortImpl objects from a download file repository, an offline file
 * repository and a MusicFileDownloadStartPlatformPort. create() keeps the three as providers,
 * get() resolves them together on each call, and newInstance() passes them to the constructor in
 * the same order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFileMorePlatformPortImpl_Factory implements Factory {
  /**
   * The provider fields are final and assigned only in the private constructor, so the factory's
   * wiring cannot change after create().
   */
  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider musicFileDownloadStartPlatformPortProvider;

  private MusicFileMorePlatformPortImpl_Factory(
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider musicFileDownloadStartPlatformPortProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.musicFileDownloadStartPlatformPortProvider = musicFileDownloadStartPlatformPortProvider;
  }

  @Override
  public MusicFileMorePlatformPortImpl get() {
    // Each call resolves the download repository, then the offline repository, then the start
    // port, and builds a new platform port from them; a provider of the wrong type makes its cast
    // throw ClassCastException.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (MusicFileDownloadStartPlatformPort) musicFileDownloadStartPlatformPortProvider.get());
  }

  public static MusicFileMorePlatformPortImpl_Factory create(
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider musicFileDownloadStartPlatformPortProvider) {
    return new MusicFileMorePlatformPortImpl_Factory(downloadFileRepositoryProvider, offlineFileRepositoryProvider, musicFileDownloadStartPlatformPortProvider);
  }

  public static MusicFileMorePlatformPortImpl newInstance(
      DownloadFileRepository downloadFileRepository, OfflineFileRepository offlineFileRepository,
      MusicFileDownloadStartPlatformPort musicFileDownloadStartPlatformPort) {
    return new MusicFileMorePlatformPortImpl(downloadFileRepository, offlineFileRepository, musicFileDownloadStartPlatformPort);
  }
}
