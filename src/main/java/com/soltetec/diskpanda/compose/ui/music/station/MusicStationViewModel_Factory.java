/*
 * Builds MusicStationViewModel instances for the dependency graph. Four providers are captured
 * once by create. Each get call pulls one value from every provider in a fixed order: the file
 * data source, the offline repository, the user data store manager and the cover update data
 * source. It passes them to newInstance, which calls the constructor directly. The factory keeps
 * no state beyond those providers, so whether a dependency is shared or new on each call is
 * decided by the provider, not by this class.
 */
package com.soltetec.diskpanda.compose.ui.music.station;

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource;
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.util.UserDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicStationViewModel_Factory implements Factory<MusicStationViewModel> {
  // Providers are stored instead of values, so each dependency is resolved when get runs, not when
  // the factory is created.
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private final Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider;

  // Private, so instances come only through create.
  private MusicStationViewModel_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
    this.updateMusicCoverDatasourceProvider = updateMusicCoverDatasourceProvider;
  }

  @Override
  public MusicStationViewModel get() {
    // Resolves all four providers on every call, so each request yields a new view model; if any
    // provider throws, the build stops before the constructor runs.
    return newInstance(fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), userDataStoreManagerProvider.get(), updateMusicCoverDatasourceProvider.get());
  }

  public static MusicStationViewModel_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    return new MusicStationViewModel_Factory(fileCommonDataSourceProvider, offlineMusicRepositoryProvider, userDataStoreManagerProvider, updateMusicCoverDatasourceProvider);
  }

  // Static path that skips the providers, for callers that already hold the four dependencies and
  // want the view model built directly.
  public static MusicStationViewModel newInstance(FileCommonDataSource fileCommonDataSource,
      OfflineMusicRepository offlineMusicRepository, UserDataStoreManager userDataStoreManager,
      UpdateMusicCoverDatasource updateMusicCoverDatasource) {
    return new MusicStationViewModel(fileCommonDataSource, offlineMusicRepository, userDataStoreManager, updateMusicCoverDatasource);
  }
}
