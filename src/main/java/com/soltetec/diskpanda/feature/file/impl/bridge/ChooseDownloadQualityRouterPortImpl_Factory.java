/*
 * Produces ChooseDownloadQualityRouterPortImpl objects whose only dependency is the file action
 * overlay navigation platform port. get asks the stored supplier for a port and hands it to
 * newInstance, which calls the constructor. Each call builds a new router.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadQualityRouterPortImpl_Factory implements Factory<ChooseDownloadQualityRouterPortImpl> {
  /**
   * This is the only field. It is set once in the constructor and read on every get call.
   */
  private final Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider;

  private ChooseDownloadQualityRouterPortImpl_Factory(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public ChooseDownloadQualityRouterPortImpl get() {
    // The supplier is called at the moment get runs, so the port is resolved lazily, once for each
    // router built.
    return newInstance(overlayNavigationPlatformPortProvider.get());
  }

  public static ChooseDownloadQualityRouterPortImpl_Factory create(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    return new ChooseDownloadQualityRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  /**
   * This builds a router from a port already in hand, with no supplier.
   */
  public static ChooseDownloadQualityRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new ChooseDownloadQualityRouterPortImpl(overlayNavigationPlatformPort);
  }
}
