/*
 * Dagger factory for DefaultRecentFileListRepository, which needs one dependency: a remote data
 * source for the recent file list. create stores the provider, get reads it and hands the result
 * to newInstance, and newInstance calls the constructor. The factory builds a new repository on
 * each get. The Singleton scope metadata lets a Dagger component reuse one instance, because this
 * class keeps no instance of its own.
 */
package com.soltetec.diskpanda.compose.data.repository;

import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultRecentFileListRepository_Factory implements Factory<DefaultRecentFileListRepository> {
  private final Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider;

  private DefaultRecentFileListRepository_Factory(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    this.recentFileListRemoteDataSourceProvider = recentFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultRecentFileListRepository get() {
    // Each call reads the provider again, so the data source passed in is the one the provider
    // supplies at that moment.
    return newInstance(recentFileListRemoteDataSourceProvider.get());
  }

  public static DefaultRecentFileListRepository_Factory create(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider) {
    return new DefaultRecentFileListRepository_Factory(recentFileListRemoteDataSourceProvider);
  }

  public static DefaultRecentFileListRepository newInstance(
      RecentFileListRemoteDataSource recentFileListRemoteDataSource) {
    return new DefaultRecentFileListRepository(recentFileListRemoteDataSource);
  }
}
