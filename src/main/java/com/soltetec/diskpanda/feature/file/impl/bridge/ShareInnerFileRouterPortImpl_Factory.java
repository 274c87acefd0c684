/*
 * Produces ShareInnerFileRouterPortImpl objects wired to an overlay navigation platform port,
 * which get obtains from its provider and forwards to newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareInnerFileRouterPortImpl_Factory implements Factory {
  /**
   * Held as a provider rather than a port, so the port is looked up at each get and not when the
   * factory is made.
   */
  private final Provider overlayNavigationPlatformPortProvider;

  private ShareInnerFileRouterPortImpl_Factory(
      Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public ShareInnerFileRouterPortImpl get() {
    // Each call constructs a separate router port object.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static ShareInnerFileRouterPortImpl_Factory create(
      Provider overlayNavigationPlatformPortProvider) {
    return new ShareInnerFileRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static ShareInnerFileRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new ShareInnerFileRouterPortImpl(overlayNavigationPlatformPort);
  }
}
