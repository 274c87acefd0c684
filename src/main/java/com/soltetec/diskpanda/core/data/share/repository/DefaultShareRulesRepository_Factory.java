/*
 * Creates DefaultShareRulesRepository instances around a ShareNetworkDataSource. create keeps the
 * provider without checking it. get() reads it on every call, casts the value to
 * ShareNetworkDataSource and forwards it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareRulesRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultShareRulesRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultShareRulesRepository get() {
    // A provider yielding a different type fails here with ClassCastException, and a null provider
    // fails with NullPointerException.
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultShareRulesRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultShareRulesRepository_Factory(shareNetworkDataSourceProvider);
  }

  public static DefaultShareRulesRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultShareRulesRepository(shareNetworkDataSource);
  }
}
