/*
 * Builds DefaultOfflineFirstStarredFileListRepository objects around a starred-file-list remote
 * data source. The provider bound once through create() is queried on every get(), and its result
 * goes to newInstance, which calls the repository constructor. Code that already holds a data
 * source can call newInstance directly.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import com.soltetec.diskpanda.compose.data.source.network.file.StarredFileListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultOfflineFirstStarredFileListRepository_Factory implements Factory<DefaultOfflineFirstStarredFileListRepository> {
  private final Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstStarredFileListRepository_Factory(
      Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider) {
    this.starredFileListRemoteDataSourceProvider = starredFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstStarredFileListRepository get() {
    // Each call returns a new repository, so callers that need one shared instance must keep it
    // themselves or rely on scoping applied outside this factory.
    return newInstance(starredFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstStarredFileListRepository_Factory create(
      Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstStarredFileListRepository_Factory(starredFileListRemoteDataSourceProvider);
  }

  public static DefaultOfflineFirstStarredFileListRepository newInstance(
      StarredFileListRemoteDataSource starredFileListRemoteDataSource) {
    return new DefaultOfflineFirstStarredFileListRepository(starredFileListRemoteDataSource);
  }
}
