/*
 * Builds MusicTopTracksViewModel instances for Dagger. create wraps four providers in a factory.
 * Each get call then pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor. The factory holds no state besides the providers, so every get
 * returns a new view model rather than a cached one.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource;
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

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
    "KotlinInternalInJava"
})
public final class MusicTopTracksViewModel_Factory implements Factory<MusicTopTracksViewModel> {
  // One provider per constructor dependency; each is kept for the factory's lifetime and queried
  // again on every get.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider;

  // Private, so outside code can obtain a factory only through create.
  private MusicTopTracksViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.updateMusicCoverDatasourceProvider = updateMusicCoverDatasourceProvider;
  }

  @Override
  public MusicTopTracksViewModel get() {
    // Providers are read in constructor order: savedStateHandle, fileCommonDataSource,
    // offlineMusicRepository, then updateMusicCoverDatasource. newInstance passes them straight
    // through, so this order must match the constructor's parameters.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), updateMusicCoverDatasourceProvider.get());
  }

  // Only stores the providers; none of them is queried until get runs.
  public static MusicTopTracksViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    return new MusicTopTracksViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicRepositoryProvider, updateMusicCoverDatasourceProvider);
  }

  // Static, so a caller that already holds the four dependencies can build the view model without
  // a factory.
  public static MusicTopTracksViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource,
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDatasource updateMusicCoverDatasource) {
    return new MusicTopTracksViewModel(savedStateHandle, fileCommonDataSource, offlineMusicRepository, updateMusicCoverDatasource);
  }
}
