/*
 * Creates DefaultShareLinksRepository objects that wrap a ShareNetworkDataSource. Control runs
 * from create, which stores the provider, to get(), which reads it, casts it and forwards it to
 * newInstance. newInstance calls the constructor, so it also serves callers that already hold a
 * data source.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareLinksRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultShareLinksRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultShareLinksRepository get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // ShareNetworkDataSource.
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultShareLinksRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultShareLinksRepository_Factory(shareNetworkDataSourceProvider);
  }

  public static DefaultShareLinksRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultShareLinksRepository(shareNetworkDataSource);
  }
}
