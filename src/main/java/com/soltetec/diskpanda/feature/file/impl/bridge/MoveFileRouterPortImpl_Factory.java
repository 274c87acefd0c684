/*
 * Creates MoveFileRouterPortImpl objects that hold a FileActionOverlayNavigationPlatformPort.
 * create stores the overlay-navigation provider. Each get() resolves it and constructs a new
 * router through newInstance, so the router receives the port the provider returns at call time.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveFileRouterPortImpl_Factory implements Factory<MoveFileRouterPortImpl> {
  private final Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider;

  private MoveFileRouterPortImpl_Factory(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public MoveFileRouterPortImpl get() {
    return newInstance(overlayNavigationPlatformPortProvider.get());
  }

  public static MoveFileRouterPortImpl_Factory create(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    return new MoveFileRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  /**
   * Public so a router can be built without a provider. It adds no checks of its own.
   */
  public static MoveFileRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new MoveFileRouterPortImpl(overlayNavigationPlatformPort);
  }
}
