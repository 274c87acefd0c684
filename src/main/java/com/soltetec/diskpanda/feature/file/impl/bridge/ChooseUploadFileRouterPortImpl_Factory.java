/*
 * Creates ChooseUploadFileRouterPortImpl objects from a single supplier of the file action overlay
 * navigation platform port. This is the same dependency type that the download-quality router
 * factory takes. get resolves the port and passes it to newInstance for construction, giving one
 * new router per call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseUploadFileRouterPortImpl_Factory implements Factory<ChooseUploadFileRouterPortImpl> {
  /**
   * The field holds the supplier itself, not a port. The port is fetched only when get runs.
   */
  private final Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider;

  private ChooseUploadFileRouterPortImpl_Factory(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public ChooseUploadFileRouterPortImpl get() {
    // Each call asks the supplier afresh and builds a separate upload router around the result.
    return newInstance(overlayNavigationPlatformPortProvider.get());
  }

  public static ChooseUploadFileRouterPortImpl_Factory create(
      Provider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    return new ChooseUploadFileRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  /**
   * This is the direct construction path, for callers that already have a navigation port.
   */
  public static ChooseUploadFileRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new ChooseUploadFileRouterPortImpl(overlayNavigationPlatformPort);
  }
}
