/*
 * Supplies DefaultShareMembersRepository objects built on a ShareNetworkDataSource. Each get()
 * call pulls the current value from the stored provider, casts it and passes it to newInstance.
 * Since newInstance always calls the constructor, two get() calls return two distinct
 * repositories.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareMembersRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultShareMembersRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultShareMembersRepository get() {
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultShareMembersRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultShareMembersRepository_Factory(shareNetworkDataSourceProvider);
  }

  /**
   * Static and needs no factory instance; the data source goes straight to the constructor.
   */
  public static DefaultShareMembersRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultShareMembersRepository(shareNetworkDataSource);
  }
}
