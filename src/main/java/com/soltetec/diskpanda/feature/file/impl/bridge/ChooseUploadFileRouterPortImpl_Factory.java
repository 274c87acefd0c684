package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

import inject.InstanceProvider;

/**
 * Factory for ChooseUploadFileRouterPortImpl. It has the same single overlay navigation dependency
 * as the download quality router factory.
 */
public final class ChooseUploadFileRouterPortImpl_Factory implements InstanceProvider<ChooseUploadFileRouterPortImpl> {
  private final InstanceProvider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider;

  private ChooseUploadFileRouterPortImpl_Factory(
      InstanceProvider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public ChooseUploadFileRouterPortImpl get() {
    // Resolves the navigation port on every call and always returns a new router.
    return newInstance(overlayNavigationPlatformPortProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the factory. The provider is stored
   * without being resolved.
   */
  public static ChooseUploadFileRouterPortImpl_Factory create(
      InstanceProvider<FileActionOverlayNavigationPlatformPort> overlayNavigationPlatformPortProvider) {
    return new ChooseUploadFileRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static ChooseUploadFileRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new ChooseUploadFileRouterPortImpl(overlayNavigationPlatformPort);
  }
}
