/*
 * Supplies Dagger with ShareFilePreviewStoreImpl objects that depend only on the share network
 * data source. Each get() asks the single provider for that data source and passes it through
 * newInstance into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFilePreviewStoreImpl_Factory implements Factory<ShareFilePreviewStoreImpl> {
  private final Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  private ShareFilePreviewStoreImpl_Factory(
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public ShareFilePreviewStoreImpl get() {
    // A new store is built on every call. Whether stores share one data source depends on the
    // provider's scoping.
    return newInstance(shareNetworkDataSourceProvider.get());
  }

  public static ShareFilePreviewStoreImpl_Factory create(
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider) {
    return new ShareFilePreviewStoreImpl_Factory(shareNetworkDataSourceProvider);
  }

  public static ShareFilePreviewStoreImpl newInstance(ShareNetworkDataSource shareNetworkDataSource) {
    return new ShareFilePreviewStoreImpl(shareNetworkDataSource);
  }
}
