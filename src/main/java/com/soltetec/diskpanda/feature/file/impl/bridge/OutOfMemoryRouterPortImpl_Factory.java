/*
 * Provides OutOfMemoryRouterPortImpl to Dagger by wrapping a
 * FileActionOverlayNavigationPlatformPort provider, the same dependency type that the
 * OpenFileWithAppRouterPortImpl factory takes. create captures the provider, and each get() pulls
 * a port from it and builds a new router through newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

/**
 * The unchecked, rawtypes and cast warnings are suppressed because the provider is untyped and its
 * result is cast in get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OutOfMemoryRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private OutOfMemoryRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public OutOfMemoryRouterPortImpl get() {
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static OutOfMemoryRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    return new OutOfMemoryRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static OutOfMemoryRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new OutOfMemoryRouterPortImpl(overlayNavigationPlatformPort);
  }
}
