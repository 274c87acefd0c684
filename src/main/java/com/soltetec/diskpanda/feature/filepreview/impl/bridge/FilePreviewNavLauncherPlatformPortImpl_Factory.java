/*
 * Builds FilePreviewNavLauncherPlatformPortImpl from a shell navigation host port held as a
 * provider. create makes the factory, and get yields a new launcher on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewNavLauncherPlatformPortImpl_Factory implements Factory<FilePreviewNavLauncherPlatformPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private FilePreviewNavLauncherPlatformPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public FilePreviewNavLauncherPlatformPortImpl get() {
    // The navigation host port is resolved on each call. Whether successive launchers share it
    // depends on how that provider is scoped.
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static FilePreviewNavLauncherPlatformPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new FilePreviewNavLauncherPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  /**
   * Constructs the launcher directly from a port that is already resolved.
   */
  public static FilePreviewNavLauncherPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new FilePreviewNavLauncherPlatformPortImpl(shellNavigationHostPort);
  }
}
