/*
 * Builds RecentViewModel for Dagger from two dependencies: create stores a
 * RecentFileListRepository provider and a FileCommonDataSource provider, and each get pulls one
 * value from each and passes both to newInstance.
 */
package com.soltetec.diskpanda.compose.ui.main.recent;

import com.soltetec.diskpanda.compose.data.repository.RecentFileListRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  /**
   * Providers let Dagger supply the dependencies at build time of each view-model; whether
   * repeated calls return the same object depends on how those bindings are scoped.
   */
  private final Provider<RecentFileListRepository> recentFileListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private RecentViewModel_Factory(Provider<RecentFileListRepository> recentFileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.recentFileListRepositoryProvider = recentFileListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public RecentViewModel get() {
    // Arguments are fetched in constructor order, repository first, then data source; each get
    // builds a fresh RecentViewModel.
    return newInstance(recentFileListRepositoryProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static RecentViewModel_Factory create(
      Provider<RecentFileListRepository> recentFileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new RecentViewModel_Factory(recentFileListRepositoryProvider, fileCommonDataSourceProvider);
  }

  public static RecentViewModel newInstance(RecentFileListRepository recentFileListRepository,
      FileCommonDataSource fileCommonDataSource) {
    // Lets Dagger build the view-model with ready instances, bypassing the providers.
    return new RecentViewModel(recentFileListRepository, fileCommonDataSource);
  }
}
