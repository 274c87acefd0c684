/*
 * Supplies FolderCoverRouterPortImpl objects that depend on the same
 * FileActionOverlayNavigationPlatformPort type as the file-select router factory. create() keeps
 * the provider, and get() resolves it on each call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

public final class FolderCoverRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private FolderCoverRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public FolderCoverRouterPortImpl get() {
    // Returns a new router on every call, even if the provider hands back the same navigation port
    // each time.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static FolderCoverRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    return new FolderCoverRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static FolderCoverRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new FolderCoverRouterPortImpl(overlayNavigationPlatformPort);
  }
}
