/*
 * Creates DefaultOfflineFirstRecentFileListRepository objects, each fed a recent-file-list remote
 * data source. create() captures the provider once, and every get() consults it and then calls
 * newInstance. The static newInstance also lets a caller that already has a data source skip the
 * provider entirely. Nothing is cached here, despite the Singleton scope in the metadata.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultOfflineFirstRecentFileListRepository_Factory implements Factory<DefaultOfflineFirstRecentFileListRepository> {
  private final Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstRecentFileListRepository_Factory(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    // The provider is stored without a null check, so a null provider only shows up as a
    // NullPointerException when get() runs.
    this.recentFileListRemoteDataSourceProvider = recentFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstRecentFileListRepository get() {
    return newInstance(recentFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstRecentFileListRepository_Factory create(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstRecentFileListRepository_Factory(recentFileListRemoteDataSourceProvider);
  }

  public static DefaultOfflineFirstRecentFileListRepository newInstance(
      RecentFileListRemoteDataSource recentFileListRemoteDataSource) {
    return new DefaultOfflineFirstRecentFileListRepository(recentFileListRemoteDataSource);
  }
}
