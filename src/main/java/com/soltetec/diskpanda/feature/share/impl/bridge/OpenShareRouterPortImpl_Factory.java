/*
 * Supplies Dagger with OpenShareRouterPortImpl objects built from a navigation platform port and a
 * file-preview router port. Both are requested by their interface types, so the implementation
 * behind each one is decided by the providers passed to create().
 * ShareFilePreviewRouterPortImpl_Factory in this package also takes an
 * OpenShareNavigationPlatformPort. As a result, both routers can end up on the same navigation
 * platform if their providers hand out one shared object.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShareRouterPortImpl_Factory implements Factory<OpenShareRouterPortImpl> {
  private final Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider;

  private final Provider<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider;

  private OpenShareRouterPortImpl_Factory(
      Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider,
      Provider<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider) {
    this.openShareNavigationPlatformPortProvider = openShareNavigationPlatformPortProvider;
    this.shareFilePreviewRouterPortProvider = shareFilePreviewRouterPortProvider;
  }

  @Override
  public OpenShareRouterPortImpl get() {
    // Providers are called in field order: navigation first, then preview router. A new router
    // object is built on every call.
    return newInstance(openShareNavigationPlatformPortProvider.get(), shareFilePreviewRouterPortProvider.get());
  }

  public static OpenShareRouterPortImpl_Factory create(
      Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider,
      Provider<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider) {
    return new OpenShareRouterPortImpl_Factory(openShareNavigationPlatformPortProvider, shareFilePreviewRouterPortProvider);
  }

  /**
   * Callers that already hold both ports can build the router directly through this method,
   * without providers.
   */
  public static OpenShareRouterPortImpl newInstance(
      OpenShareNavigationPlatformPort openShareNavigationPlatformPort,
      ShareFilePreviewRouterPort shareFilePreviewRouterPort) {
    return new OpenShareRouterPortImpl(openShareNavigationPlatformPort, shareFilePreviewRouterPort);
  }
}
