/*
 * Produces FilePreviewStackPlatformPortImpl from a video play platform port, a nav launcher port
 * and a reader port. create stores the three providers, get reads them in that order, and
 * newInstance hands the results to the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ReaderPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewStackPlatformPortImpl_Factory implements Factory<FilePreviewStackPlatformPortImpl> {
  /**
   * Stored as providers so the video, navigation and reader ports are resolved only when an
   * instance is requested.
   */
  private final Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider;

  private final Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider;

  private final Provider<ReaderPort> readerPortProvider;

  private FilePreviewStackPlatformPortImpl_Factory(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider,
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<ReaderPort> readerPortProvider) {
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
    this.navLauncherPlatformPortProvider = navLauncherPlatformPortProvider;
    this.readerPortProvider = readerPortProvider;
  }

  @Override
  public FilePreviewStackPlatformPortImpl get() {
    // Three provider lookups per call. The returned object is always new, since newInstance calls
    // the constructor directly.
    return newInstance(videoPlayPlatformPortProvider.get(), navLauncherPlatformPortProvider.get(), readerPortProvider.get());
  }

  public static FilePreviewStackPlatformPortImpl_Factory create(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider,
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<ReaderPort> readerPortProvider) {
    return new FilePreviewStackPlatformPortImpl_Factory(videoPlayPlatformPortProvider, navLauncherPlatformPortProvider, readerPortProvider);
  }

  /**
   * Usable without any provider when the three ports are already in hand.
   */
  public static FilePreviewStackPlatformPortImpl newInstance(
      VideoPlayPlatformPort videoPlayPlatformPort,
      FilePreviewNavLauncherPlatformPort navLauncherPlatformPort, ReaderPort readerPort) {
    return new FilePreviewStackPlatformPortImpl(videoPlayPlatformPort, navLauncherPlatformPort, readerPort);
  }
}
