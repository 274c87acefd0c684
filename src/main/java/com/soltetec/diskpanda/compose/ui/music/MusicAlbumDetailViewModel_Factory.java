/*
 * Creates MusicAlbumDetailViewModel instances for Dagger from four providers: saved state, a file
 * data source, the offline music repository and an album DAO. create() stores the providers, get()
 * pulls one value from each, and newInstance passes them to the constructor in that same order.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao;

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
    "rawtypes"
})
public final class MusicAlbumDetailViewModel_Factory implements Factory<MusicAlbumDetailViewModel> {
  // Each provider field is set once in the constructor and only read in get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<MusicAlbumDao> musicAlbumDaoProvider;

  private MusicAlbumDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicAlbumDaoProvider = musicAlbumDaoProvider;
  }

  @Override
  public MusicAlbumDetailViewModel get() {
    // The providers are read left to right on each call, in the order saved state, data source,
    // repository, then DAO. No value is kept between calls, so whether view models share a
    // dependency depends only on how each provider is bound.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), musicAlbumDaoProvider.get());
  }

  // Static entry point, because the constructor is private. The argument order must match the
  // constructor's, since all four providers are stored without checks.
  public static MusicAlbumDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    return new MusicAlbumDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicRepositoryProvider, musicAlbumDaoProvider);
  }

  // Builds the view model directly from ready values, bypassing the providers; get() routes
  // through here so there is one construction path.
  public static MusicAlbumDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource,
      OfflineMusicRepository offlineMusicRepository, MusicAlbumDao musicAlbumDao) {
    return new MusicAlbumDetailViewModel(savedStateHandle, fileCommonDataSource, offlineMusicRepository, musicAlbumDao);
  }
}
