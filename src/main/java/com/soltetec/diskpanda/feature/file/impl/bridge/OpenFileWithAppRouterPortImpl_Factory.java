/*
 * Creates OpenFileWithAppRouterPortImpl for Dagger around one
 * FileActionOverlayNavigationPlatformPort provider. create captures the provider without calling
 * it. get() obtains a port from it on each call and forwards it to newInstance, which uses new, so
 * every get() yields a separate router object.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenFileWithAppRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private OpenFileWithAppRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
  }

  @Override
  public OpenFileWithAppRouterPortImpl get() {
    // If the provider is bound to something other than a FileActionOverlayNavigationPlatformPort,
    // the failure shows up here as ClassCastException, not at create.
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get());
  }

  public static OpenFileWithAppRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider) {
    return new OpenFileWithAppRouterPortImpl_Factory(overlayNavigationPlatformPortProvider);
  }

  public static OpenFileWithAppRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort) {
    return new OpenFileWithAppRouterPortImpl(overlayNavigationPlatformPort);
  }
}
