/*
 * Produces FilePreviewRouterMusicNavigationPlatformPortImpl objects wired to a
 * ShellNavigationHostPort. The factory stores only the provider, not the port itself, so the port
 * is looked up at each get rather than when create runs.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewRouterMusicNavigationPlatformPortImpl_Factory implements Factory<FilePreviewRouterMusicNavigationPlatformPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private FilePreviewRouterMusicNavigationPlatformPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public FilePreviewRouterMusicNavigationPlatformPortImpl get() {
    // The lookup happens here, not in the constructor, so the factory can exist before the
    // navigation port can be supplied.
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static FilePreviewRouterMusicNavigationPlatformPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new FilePreviewRouterMusicNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  /**
   * Static path for callers that already hold a port; get uses it too.
   */
  public static FilePreviewRouterMusicNavigationPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new FilePreviewRouterMusicNavigationPlatformPortImpl(shellNavigationHostPort);
  }
}
