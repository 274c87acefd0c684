package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

/**
 * Factory for FolderCoverRouterPortImpl; resolves the overlay navigation port on each get and
 * returns a fresh router.
 */
public final class FolderCoverRouterPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 overlayNavigationPlatformPortProvider;

  private FolderCoverRouterPortImpl_Factory(
      hq.e_2 overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public FolderCoverRouterPortImpl get() {
    // A provider bound to another type fails here with ClassCastException.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static FolderCoverRouterPortImpl_Factory create(
      hq.e_2 overlayNavigationPlatformPortProvider) {
    return new FolderCoverRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static FolderCoverRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new FolderCoverRouterPortImpl(overlayNavigationPlatformPort);
  }
}
