/*
 * Builds FileDetailActionsPortImpl from a shell navigation host port and a preview toast platform
 * port, each held as a provider. create wraps the two providers in a factory, get resolves them
 * and delegates to newInstance, and newInstance constructs the object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDetailActionsPortImpl_Factory implements Factory<FileDetailActionsPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private final Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider;

  private FileDetailActionsPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public FileDetailActionsPortImpl get() {
    // The navigation port is resolved before the toast port, matching the constructor's argument
    // order. Nothing is cached, so each call returns a separate object.
    return newInstance(shellNavigationHostPortProvider.get(), toastPlatformPortProvider.get());
  }

  public static FileDetailActionsPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider) {
    return new FileDetailActionsPortImpl_Factory(shellNavigationHostPortProvider, toastPlatformPortProvider);
  }

  /**
   * Takes resolved dependencies directly, so it can build an instance outside any provider graph.
   */
  public static FileDetailActionsPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort,
      FilePreviewToastPlatformPort toastPlatformPort) {
    return new FileDetailActionsPortImpl(shellNavigationHostPort, toastPlatformPort);
  }
}
