package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort;

import hq.e_2;

/**
 * Each get call returns a new MusicDownloadStatusPlatformPortImpl built around the lookup port
 * resolved at that moment.
 */
public final class MusicDownloadStatusPlatformPortImpl_Factory implements e_2 {
  private final e_2 fileDownloadStatusLookupPortProvider;

  private MusicDownloadStatusPlatformPortImpl_Factory(
      e_2 fileDownloadStatusLookupPortProvider) {
    this.fileDownloadStatusLookupPortProvider = fileDownloadStatusLookupPortProvider;
  }

  @Override
  public MusicDownloadStatusPlatformPortImpl get() {
    // The unchecked cast throws ClassCastException if the provider yields another type.
    return newInstance((FileDownloadStatusLookupPort) fileDownloadStatusLookupPortProvider.get());
  }

  public static MusicDownloadStatusPlatformPortImpl_Factory create(
      e_2 fileDownloadStatusLookupPortProvider) {
    return new MusicDownloadStatusPlatformPortImpl_Factory(fileDownloadStatusLookupPortProvider);
  }

  public static MusicDownloadStatusPlatformPortImpl newInstance(
      FileDownloadStatusLookupPort fileDownloadStatusLookupPort) {
    return new MusicDownloadStatusPlatformPortImpl(fileDownloadStatusLookupPort);
  }
}
