/*
 * Builds DefaultHomeDirectoryManagerRepository objects for Dagger from one provider of
 * HomeDirectoryNetworkDataSource. create keeps the provider as it is, and each later get resolves
 * it and delegates construction to newInstance.
 */
package com.soltetec.diskpanda.core.data.file.repository;

import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryManagerRepository_Factory implements Factory<DefaultHomeDirectoryManagerRepository> {
  private final Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider;

  private DefaultHomeDirectoryManagerRepository_Factory(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider) {
    this.homeDirectoryNetworkDataSourceProvider = homeDirectoryNetworkDataSourceProvider;
  }

  /**
   * No instance is cached: two calls give two repositories, each built from whatever the provider
   * returns at that moment.
   */
  @Override
  public DefaultHomeDirectoryManagerRepository get() {
    return newInstance(homeDirectoryNetworkDataSourceProvider.get());
  }

  public static DefaultHomeDirectoryManagerRepository_Factory create(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider) {
    return new DefaultHomeDirectoryManagerRepository_Factory(homeDirectoryNetworkDataSourceProvider);
  }

  /**
   * This method is the only place the constructor is called, so a change to the repository's
   * constructor parameters must be matched here and in get.
   */
  public static DefaultHomeDirectoryManagerRepository newInstance(
      HomeDirectoryNetworkDataSource homeDirectoryNetworkDataSource) {
    return new DefaultHomeDirectoryManagerRepository(homeDirectoryNetworkDataSource);
  }
}
