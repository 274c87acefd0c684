/*
 * Creates ChooseDownloadPathRouterPortImpl objects that depend on a
 * FileActionOverlayNavigationPlatformPort. create() keeps that port's provider, get() resolves it
 * and newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathRouterPortImpl_Factory implements Factory<ChooseDownloadPathRouterPortImpl> {
  private final Factory<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider;

  private ChooseDownloadPathRouterPortImpl_Factory(
      Factory<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public ChooseDownloadPathRouterPortImpl get() {
    // The overlay navigation port is resolved on every call and a new router object is built each
    // time. Whether routers end up sharing one navigation port depends on the provider.
    return newInstance(overlayNavigationPlatformPortProvider.get());
  }

  public static ChooseDownloadPathRouterPortImpl_Factory create(
      Factory<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    return new ChooseDownloadPathRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static ChooseDownloadPathRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new ChooseDownloadPathRouterPortImpl(overlayNavigationPlatformPort);
  }
}
