/*
 * Builds FilePreviewRouterHostPortImpl from a FilePreviewRouter provider. create captures the
 * provider, and get resolves it on each call and hands the router to newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewRouterHostPortImpl_Factory implements Factory<FilePreviewRouterHostPortImpl> {
  private final Provider<FilePreviewRouter> routerProvider;

  private FilePreviewRouterHostPortImpl_Factory(Provider<FilePreviewRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FilePreviewRouterHostPortImpl get() {
    // The provider is asked on every get, so whether two host ports share one router depends on
    // how that provider is bound.
    return newInstance(routerProvider.get());
  }

  public static FilePreviewRouterHostPortImpl_Factory create(Provider<FilePreviewRouter> routerProvider) {
    return new FilePreviewRouterHostPortImpl_Factory(routerProvider);
  }

  /**
   * Constructs directly from a router the caller already holds, without the provider.
   */
  public static FilePreviewRouterHostPortImpl newInstance(FilePreviewRouter router) {
    return new FilePreviewRouterHostPortImpl(router);
  }
}
