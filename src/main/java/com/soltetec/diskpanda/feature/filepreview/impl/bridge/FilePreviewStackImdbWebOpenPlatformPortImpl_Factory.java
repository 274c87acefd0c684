/*
 * Builds FilePreviewStackImdbWebOpenPlatformPortImpl from a nav launcher port and an IMDb web
 * overlay port. create captures the two providers and get reads them in that order. newInstance
 * then forwards the resolved ports to the constructor unchanged.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewStackImdbWebOpenPlatformPortImpl_Factory implements Factory<FilePreviewStackImdbWebOpenPlatformPortImpl> {
  private final Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider;

  private final Provider<ImdbWebOverlayPlatformPort> imdbWebOverlayPlatformPortProvider;

  private FilePreviewStackImdbWebOpenPlatformPortImpl_Factory(
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<ImdbWebOverlayPlatformPort> imdbWebOverlayPlatformPortProvider) {
    this.navLauncherPlatformPortProvider = navLauncherPlatformPortProvider;
    this.imdbWebOverlayPlatformPortProvider = imdbWebOverlayPlatformPortProvider;
  }

  @Override
  public FilePreviewStackImdbWebOpenPlatformPortImpl get() {
    // The nav launcher provider is read before the overlay provider. If the first throws, the
    // second is never queried and no instance is made.
    return newInstance(navLauncherPlatformPortProvider.get(), imdbWebOverlayPlatformPortProvider.get());
  }

  public static FilePreviewStackImdbWebOpenPlatformPortImpl_Factory create(
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<ImdbWebOverlayPlatformPort> imdbWebOverlayPlatformPortProvider) {
    // No singleton holder here: each create call allocates a separate factory around the given
    // providers.
    return new FilePreviewStackImdbWebOpenPlatformPortImpl_Factory(navLauncherPlatformPortProvider, imdbWebOverlayPlatformPortProvider);
  }

  public static FilePreviewStackImdbWebOpenPlatformPortImpl newInstance(
      FilePreviewNavLauncherPlatformPort navLauncherPlatformPort,
      ImdbWebOverlayPlatformPort imdbWebOverlayPlatformPort) {
    return new FilePreviewStackImdbWebOpenPlatformPortImpl(navLauncherPlatformPort, imdbWebOverlayPlatformPort);
  }
}
