/*
 * Produces MusicDownloadStatusPlatformPortImpl objects that wrap a FileDownloadStatusLookupPort.
 * create() stores the lookup port as a provider, and it is resolved only when get() runs.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicDownloadStatusPlatformPortImpl_Factory implements Factory {
  private final Provider fileDownloadStatusLookupPortProvider;

  private MusicDownloadStatusPlatformPortImpl_Factory(
      Provider fileDownloadStatusLookupPortProvider) {
    this.fileDownloadStatusLookupPortProvider = fileDownloadStatusLookupPortProvider;
  }

  @Override
  public MusicDownloadStatusPlatformPortImpl get() {
    // Resolves the lookup port and builds a new platform port on each call.
    return newInstance((FileDownloadStatusLookupPort) fileDownloadStatusLookupPortProvider.get());
  }

  public static MusicDownloadStatusPlatformPortImpl_Factory create(
      Provider fileDownloadStatusLookupPortProvider) {
    return new MusicDownloadStatusPlatformPortImpl_Factory(fileDownloadStatusLookupPortProvider);
  }

  /**
   * Direct constructor path for callers that already own a lookup port.
   */
  public static MusicDownloadStatusPlatformPortImpl newInstance(
      FileDownloadStatusLookupPort fileDownloadStatusLookupPort) {
    return new MusicDownloadStatusPlatformPortImpl(fileDownloadStatusLookupPort);
  }
}
