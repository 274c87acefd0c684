/*
 * Supplies FileSelectRouterPortImpl instances whose only dependency is a
 * FileActionOverlayNavigationPlatformPort. create() captures a provider for that port, and get()
 * resolves the provider and hands the result to newInstance().
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

public final class FileSelectRouterPortImpl_Factory implements dagger.internal.Factory {
  /**
   * Held unresolved, so the overlay navigation port is not requested until get() is called, and it
   * is requested again on every call.
   */
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private FileSelectRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public FileSelectRouterPortImpl get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // FileActionOverlayNavigationPlatformPort.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static FileSelectRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    return new FileSelectRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static FileSelectRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new FileSelectRouterPortImpl(overlayNavigationPlatformPort);
  }
}
