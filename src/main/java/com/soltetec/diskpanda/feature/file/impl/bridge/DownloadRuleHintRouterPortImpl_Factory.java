/*
 * Builds DownloadRuleHintRouterPortImpl for Dagger from two dependencies: an overlay navigation
 * platform port and the download preferences repository. create() stores the two providers. get()
 * pulls a value from each and passes them to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort;

public final class DownloadRuleHintRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider overlayNavigationPlatformPortProvider;

  private final dagger.internal.Provider downloadPreferencesRepositoryProvider;

  private DownloadRuleHintRouterPortImpl_Factory(
      dagger.internal.Provider overlayNavigationPlatformPortProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    this.overlayNavigationPlatformPortProvider = overlayNavigationPlatformPortProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public DownloadRuleHintRouterPortImpl get() {
    // Each call asks both providers again and builds a new router. Because the providers are raw,
    // a wrong binding fails its cast with ClassCastException. The argument order must match
    // newInstance().
    return newInstance((FileActionOverlayNavigationPlatformPort) overlayNavigationPlatformPortProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static DownloadRuleHintRouterPortImpl_Factory create(
      dagger.internal.Provider overlayNavigationPlatformPortProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    return new DownloadRuleHintRouterPortImpl_Factory(overlayNavigationPlatformPortProvider, downloadPreferencesRepositoryProvider);
  }

  /**
   * Builds a new router directly from dependencies that are already resolved, without any provider
   * lookup.
   */
  public static DownloadRuleHintRouterPortImpl newInstance(
      FileActionOverlayNavigationPlatformPort overlayNavigationPlatformPort,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new DownloadRuleHintRouterPortImpl(overlayNavigationPlatformPort, downloadPreferencesRepository);
  }
}
