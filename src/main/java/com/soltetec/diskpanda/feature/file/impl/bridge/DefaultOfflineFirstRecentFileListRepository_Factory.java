/*
 * Creates DefaultOfflineFirstRecentFileListRepository objects from a single supplier of the recent
 * file list remote data source. get resolves the supplier and passes the data source to
 * newInstance, which calls the constructor, so each call gives a new repository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineFirstRecentFileListRepository_Factory implements Factory<DefaultOfflineFirstRecentFileListRepository> {
  /**
   * This is the only field. It is assigned once and read each time get runs.
   */
  private final Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstRecentFileListRepository_Factory(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    this.recentFileListRemoteDataSourceProvider = recentFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstRecentFileListRepository get() {
    // The data source is fetched when get runs, not when the factory is created.
    return newInstance(recentFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstRecentFileListRepository_Factory create(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstRecentFileListRepository_Factory(recentFileListRemoteDataSourceProvider);
  }

  /**
   * This builds the repository directly when the caller already has a data source.
   */
  public static DefaultOfflineFirstRecentFileListRepository newInstance(
      RecentFileListRemoteDataSource recentFileListRemoteDataSource) {
    return new DefaultOfflineFirstRecentFileListRepository(recentFileListRemoteDataSource);
  }
}
