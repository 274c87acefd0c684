/*
 * Builds DefaultHomeDirectoryRepository for Dagger from two providers, one for
 * HomeDirectoryRemoteDataSource and one for HomeFileListRepository. get takes one value from each
 * provider and hands both to newInstance, which passes them to the constructor in that order.
 * Scope metadata marks the type as singleton, leaving caching to the component.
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
public final class DefaultHomeDirectoryRepository_Factory implements Factory<DefaultHomeDirectoryRepository> {
  private final Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider;

  /**
   * Typed as the HomeFileListRepository interface, so the implementation received depends on the
   * component's bindings.
   */
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private DefaultHomeDirectoryRepository_Factory(
      Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider,
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    this.homeDirectoryDataSourceProvider = homeDirectoryDataSourceProvider;
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
  }

  @Override
  public DefaultHomeDirectoryRepository get() {
    // Providers are read on every call, in argument order: data source first, then file list
    // repository.
    return newInstance(homeDirectoryDataSourceProvider.get(), homeFileListRepositoryProvider.get());
  }

  public static DefaultHomeDirectoryRepository_Factory create(
      Provider<HomeDirectoryRemoteDataSource> homeDirectoryDataSourceProvider,
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    return new DefaultHomeDirectoryRepository_Factory(homeDirectoryDataSourceProvider, homeFileListRepositoryProvider);
  }

  public static DefaultHomeDirectoryRepository newInstance(
      HomeDirectoryRemoteDataSource homeDirectoryDataSource,
      HomeFileListRepository homeFileListRepository) {
    return new DefaultHomeDirectoryRepository(homeDirectoryDataSource, homeFileListRepository);
  }
}
