/*
 * Supplies DefaultHomeDirectoryListRemoteDataSource objects for Dagger. The create method stores a
 * HomeDirectoryNetworkDataSource provider, and each get() resolves it and passes it through
 * newInstance to the constructor. DefaultHomeDirectoryRemoteDataSource_Factory also takes this
 * network data source type, together with Gson.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryListRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryListRemoteDataSource> {
  private final Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider;

  private DefaultHomeDirectoryListRemoteDataSource_Factory(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider) {
    this.homeDirectoryNetworkDataSourceProvider = homeDirectoryNetworkDataSourceProvider;
  }

  @Override
  public DefaultHomeDirectoryListRemoteDataSource get() {
    // Each call resolves the provider again and builds a new list data source. Nothing is kept
    // between calls, because the factory holds only the provider.
    return newInstance(homeDirectoryNetworkDataSourceProvider.get());
  }

  public static DefaultHomeDirectoryListRemoteDataSource_Factory create(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider) {
    return new DefaultHomeDirectoryListRemoteDataSource_Factory(homeDirectoryNetworkDataSourceProvider);
  }

  public static DefaultHomeDirectoryListRemoteDataSource newInstance(
      HomeDirectoryNetworkDataSource homeDirectoryNetworkDataSource) {
    return new DefaultHomeDirectoryListRemoteDataSource(homeDirectoryNetworkDataSource);
  }
}
