/*
 * Builds GenreMediaListHostPortImpl objects for Dagger around a HomeDirectoryFilesDataSource held
 * behind a provider. create wraps the provider, get resolves the data source, and newInstance
 * hands it to the host port constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenreMediaListHostPortImpl_Factory implements Factory<GenreMediaListHostPortImpl> {
  private final Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider;

  private GenreMediaListHostPortImpl_Factory(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
  }

  @Override
  public GenreMediaListHostPortImpl get() {
    return newInstance(homeDirectoryFilesDataSourceProvider.get());
  }

  public static GenreMediaListHostPortImpl_Factory create(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider) {
    return new GenreMediaListHostPortImpl_Factory(homeDirectoryFilesDataSourceProvider);
  }

  /**
   * Callers that already hold a data source can use this static method directly and skip both the
   * factory and the provider lookup.
   */
  public static GenreMediaListHostPortImpl newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource) {
    return new GenreMediaListHostPortImpl(homeDirectoryFilesDataSource);
  }
}
