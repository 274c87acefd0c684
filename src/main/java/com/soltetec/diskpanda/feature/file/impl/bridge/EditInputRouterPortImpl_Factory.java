package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

/**
 * Wraps a single provider; each get() asks it for the overlay navigation port and builds a new
 * router.
 */
public final class EditInputRouterPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 overlayNavigationPlatformPortProvider;

  private EditInputRouterPortImpl_Factory(
      hq.e_2 overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public EditInputRouterPortImpl get() {
    // The cast assumes the provider yields a FileActionOverlayNavigationPlatformPort; any other
    // type fails here with ClassCastException.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static EditInputRouterPortImpl_Factory create(
      hq.e_2 overlayNavigationPlatformPortProvider) {
    return new EditInputRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static EditInputRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new EditInputRouterPortImpl(overlayNavigationPlatformPort);
  }
}
