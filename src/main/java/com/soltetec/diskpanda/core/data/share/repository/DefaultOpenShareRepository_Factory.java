/*
 * Builds a DefaultOpenShareRepository from a ShareNetworkDataSource provider. get() reads the
 * provider once per call, casts the value and passes it to newInstance, which constructs a new
 * repository each time. Whether the data source itself is shared across calls depends only on what
 * the provider returns.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOpenShareRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultOpenShareRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultOpenShareRepository get() {
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultOpenShareRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultOpenShareRepository_Factory(shareNetworkDataSourceProvider);
  }

  /**
   * Takes the data source directly and bypasses any provider.
   */
  public static DefaultOpenShareRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultOpenShareRepository(shareNetworkDataSource);
  }
}
