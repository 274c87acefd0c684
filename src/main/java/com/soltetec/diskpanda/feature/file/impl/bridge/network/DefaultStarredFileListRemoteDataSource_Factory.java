/*
 * Builds DefaultStarredFileListRemoteDataSource objects for Dagger around a
 * StarredFileListNetworkDataSource provider. create() keeps the provider, get() asks it for a
 * network source, and newInstance() passes that to the data source constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultStarredFileListRemoteDataSource_Factory implements Factory<DefaultStarredFileListRemoteDataSource> {
  private final Provider<StarredFileListNetworkDataSource> starredFileListNetworkDataSourceProvider;

  // Private, so instances come only from create(), and the provider is stored untouched.
  private DefaultStarredFileListRemoteDataSource_Factory(
      Provider<StarredFileListNetworkDataSource> starredFileListNetworkDataSourceProvider) {
    this.starredFileListNetworkDataSourceProvider = starredFileListNetworkDataSourceProvider;
  }

  // Builds a new data source on every call, resolving the provider each time.
  @Override
  public DefaultStarredFileListRemoteDataSource get() {
    return newInstance(starredFileListNetworkDataSourceProvider.get());
  }

  public static DefaultStarredFileListRemoteDataSource_Factory create(
      Provider<StarredFileListNetworkDataSource> starredFileListNetworkDataSourceProvider) {
    return new DefaultStarredFileListRemoteDataSource_Factory(starredFileListNetworkDataSourceProvider);
  }

  // Direct route for callers that already have the starred network source.
  public static DefaultStarredFileListRemoteDataSource newInstance(
      StarredFileListNetworkDataSource starredFileListNetworkDataSource) {
    return new DefaultStarredFileListRemoteDataSource(starredFileListNetworkDataSource);
  }
}
