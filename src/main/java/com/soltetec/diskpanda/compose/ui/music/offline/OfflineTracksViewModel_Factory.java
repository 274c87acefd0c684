/*
 * Builds OfflineTracksViewModel instances for Dagger. create captures a provider for the offline
 * music file DAO and one for the file data source. Each get asks both providers for a value and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineTracksViewModel_Factory implements Factory<OfflineTracksViewModel> {
  private final Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private OfflineTracksViewModel_Factory(
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.offlineMusicFileDaoProvider = offlineMusicFileDaoProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public OfflineTracksViewModel get() {
    // The DAO is fetched before the data source, matching the constructor's parameter order; each
    // provider's scoping decides whether the value is fresh or shared.
    return newInstance(offlineMusicFileDaoProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static OfflineTracksViewModel_Factory create(
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new OfflineTracksViewModel_Factory(offlineMusicFileDaoProvider, fileCommonDataSourceProvider);
  }

  /**
   * Static, so the view model can also be constructed directly from existing dependencies.
   */
  public static OfflineTracksViewModel newInstance(OfflineMusicFileDao offlineMusicFileDao,
      FileCommonDataSource fileCommonDataSource) {
    return new OfflineTracksViewModel(offlineMusicFileDao, fileCommonDataSource);
  }
}
