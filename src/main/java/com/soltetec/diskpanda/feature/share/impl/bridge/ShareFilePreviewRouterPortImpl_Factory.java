/*
 * Supplies Dagger with ShareFilePreviewRouterPortImpl objects built from a navigation platform
 * port and the share network data source. create() stores both providers. Each get() queries them
 * in order and passes the results through newInstance into the constructor. The data source is the
 * same type that ShareFilePreviewStoreImpl_Factory and ComposeShareFileOpenPortImpl_Factory
 * request.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFilePreviewRouterPortImpl_Factory implements Factory<ShareFilePreviewRouterPortImpl> {
  private final Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider;

  private final Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  private ShareFilePreviewRouterPortImpl_Factory(
      Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider) {
    this.openShareNavigationPlatformPortProvider = openShareNavigationPlatformPortProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public ShareFilePreviewRouterPortImpl get() {
    // The navigation provider is called before the data-source provider. Each call returns a new
    // router object.
    return newInstance(openShareNavigationPlatformPortProvider.get(), shareNetworkDataSourceProvider.get());
  }

  public static ShareFilePreviewRouterPortImpl_Factory create(
      Provider<OpenShareNavigationPlatformPort> openShareNavigationPlatformPortProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider) {
    return new ShareFilePreviewRouterPortImpl_Factory(openShareNavigationPlatformPortProvider, shareNetworkDataSourceProvider);
  }

  /**
   * This method takes already-built dependencies, so a caller outside Dagger can create the router
   * without wrapping anything in providers.
   */
  public static ShareFilePreviewRouterPortImpl newInstance(
      OpenShareNavigationPlatformPort openShareNavigationPlatformPort,
      ShareNetworkDataSource shareNetworkDataSource) {
    return new ShareFilePreviewRouterPortImpl(openShareNavigationPlatformPort, shareNetworkDataSource);
  }
}
