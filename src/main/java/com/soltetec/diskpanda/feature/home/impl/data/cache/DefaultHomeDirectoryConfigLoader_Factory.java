/*
 * Dagger factory for DefaultHomeDirectoryConfigLoader, which has a single dependency: get reads
 * the HomeDirectoryRemoteDataSource provider and passes the value to newInstance, which calls the
 * loader constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryConfigLoader_Factory implements Factory<DefaultHomeDirectoryConfigLoader> {
  private final Provider<HomeDirectoryRemoteDataSource> remoteDataSourceProvider;

  private DefaultHomeDirectoryConfigLoader_Factory(
      Provider<HomeDirectoryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DefaultHomeDirectoryConfigLoader get() {
    // The provider is consulted on every call, so a new loader is built each time with whatever
    // remote data source the provider yields then.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DefaultHomeDirectoryConfigLoader_Factory create(
      Provider<HomeDirectoryRemoteDataSource> remoteDataSourceProvider) {
    return new DefaultHomeDirectoryConfigLoader_Factory(remoteDataSourceProvider);
  }

  public static DefaultHomeDirectoryConfigLoader newInstance(
      HomeDirectoryRemoteDataSource remoteDataSource) {
    return new DefaultHomeDirectoryConfigLoader(remoteDataSource);
  }
}
