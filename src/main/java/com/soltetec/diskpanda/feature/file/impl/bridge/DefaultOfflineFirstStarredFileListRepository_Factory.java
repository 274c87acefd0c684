/*
 * Creates DefaultOfflineFirstStarredFileListRepository objects from a single supplier of the
 * starred file list remote data source. get resolves the data source and hands it to newInstance,
 * which invokes the constructor. No instance is kept, so each get call builds a new repository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.StarredFileListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineFirstStarredFileListRepository_Factory implements Factory<DefaultOfflineFirstStarredFileListRepository> {
  /**
   * This is set once in the constructor and is the factory's only state.
   */
  private final Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstStarredFileListRepository_Factory(
      Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider) {
    this.starredFileListRemoteDataSourceProvider = starredFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstStarredFileListRepository get() {
    // The supplier is called when get runs, so the data source is fetched lazily and once for each
    // repository built.
    return newInstance(starredFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstStarredFileListRepository_Factory create(
      Provider<StarredFileListRemoteDataSource> starredFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstStarredFileListRepository_Factory(starredFileListRemoteDataSourceProvider);
  }

  /**
   * This builds the repository from a data source the caller already holds.
   */
  public static DefaultOfflineFirstStarredFileListRepository newInstance(
      StarredFileListRemoteDataSource starredFileListRemoteDataSource) {
    return new DefaultOfflineFirstStarredFileListRepository(starredFileListRemoteDataSource);
  }
}
