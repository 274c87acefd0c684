/*
 * Builds FileHistoryRouterPortImpl for Dagger from a single overlay navigation platform port.
 * get() fetches the port from the stored provider and hands it to newInstance(), which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

public final class FileHistoryRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private FileHistoryRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public FileHistoryRouterPortImpl get() {
    // Returns a new router on each call. The provider is queried every time, so whether the port
    // is shared depends on how that provider is scoped.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static FileHistoryRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    return new FileHistoryRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static FileHistoryRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new FileHistoryRouterPortImpl(overlayNavigationPlatformPort);
  }
}
