/*
 * Creates FilePreviewRouter objects from a FilePreviewRouterPlatformPort provider, resolving that
 * port anew on every get.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewRouter_Factory implements Factory<FilePreviewRouter> {
  private final Provider<FilePreviewRouterPlatformPort> platformPortProvider;

  private FilePreviewRouter_Factory(
      Provider<FilePreviewRouterPlatformPort> platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public FilePreviewRouter get() {
    // Whether two routers share one platform port is decided by the provider's binding, not by
    // this factory.
    return newInstance(platformPortProvider.get());
  }

  public static FilePreviewRouter_Factory create(
      Provider<FilePreviewRouterPlatformPort> platformPortProvider) {
    return new FilePreviewRouter_Factory(platformPortProvider);
  }

  /**
   * Direct construction path for callers that already hold a platform port.
   */
  public static FilePreviewRouter newInstance(FilePreviewRouterPlatformPort platformPort) {
    return new FilePreviewRouter(platformPort);
  }
}
