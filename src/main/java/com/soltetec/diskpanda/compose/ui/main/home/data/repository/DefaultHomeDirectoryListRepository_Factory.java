/*
 * Builds DefaultHomeDirectoryListRepository for Dagger from a provider of
 * HomeDirectoryRemoteDataSource. create wraps the provider, and get pulls a data source from it
 * and passes it to newInstance, which calls the constructor. The singleton scope metadata leaves
 * caching to the component, so get itself does no caching.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository;

import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultHomeDirectoryListRepository_Factory implements Factory<DefaultHomeDirectoryListRepository> {
  private final Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider;

  private DefaultHomeDirectoryListRepository_Factory(
      Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider) {
    this.homeDirectoryDataSourceProvider = homeDirectoryDataSourceProvider;
  }

  @Override
  public DefaultHomeDirectoryListRepository get() {
    // Each call builds a new repository, so reuse depends on the component honouring the singleton
    // scope.
    return newInstance(homeDirectoryDataSourceProvider.get());
  }

  public static DefaultHomeDirectoryListRepository_Factory create(
      Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider) {
    return new DefaultHomeDirectoryListRepository_Factory(homeDirectoryDataSourceProvider);
  }

  public static DefaultHomeDirectoryListRepository newInstance(
      HomeDirectoryRemoteDataSource homeDirectoryDataSource) {
    return new DefaultHomeDirectoryListRepository(homeDirectoryDataSource);
  }
}
