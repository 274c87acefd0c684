/*
 * Builds DefaultShareToUserRepository instances from a ShareNetworkDataSource provider. The
 * factory holds that one provider in a final field and reads it on each get() call, so the
 * provider is consulted once per repository. The cast value goes through newInstance to the
 * constructor.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareToUserRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultShareToUserRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultShareToUserRepository get() {
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultShareToUserRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultShareToUserRepository_Factory(shareNetworkDataSourceProvider);
  }

  /**
   * Callers with a data source already at hand can use this without a provider.
   */
  public static DefaultShareToUserRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultShareToUserRepository(shareNetworkDataSource);
  }
}
