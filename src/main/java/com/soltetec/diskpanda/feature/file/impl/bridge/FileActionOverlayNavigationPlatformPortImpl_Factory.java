/*
 * Builds FileActionOverlayNavigationPlatformPortImpl for Dagger from a shell navigation host port
 * and the download preferences repository. The two providers are fixed at create(). Each get()
 * resolves both and forwards them to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

public final class FileActionOverlayNavigationPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider shellNavigationHostPortProvider;

  private final dagger.internal.Provider downloadPreferencesRepositoryProvider;

  private FileActionOverlayNavigationPlatformPortImpl_Factory(
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public FileActionOverlayNavigationPlatformPortImpl get() {
    // The host port comes first and the repository second, matching newInstance()'s parameters.
    // The raw providers return Object, so a wrong binding surfaces here as ClassCastException.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static FileActionOverlayNavigationPlatformPortImpl_Factory create(
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    return new FileActionOverlayNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider, downloadPreferencesRepositoryProvider);
  }

  /**
   * Constructs the port directly from already resolved dependencies, with no provider lookups, and
   * returns a new object on every call.
   */
  public static FileActionOverlayNavigationPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new FileActionOverlayNavigationPlatformPortImpl(shellNavigationHostPort, downloadPreferencesRepository);
  }
}
