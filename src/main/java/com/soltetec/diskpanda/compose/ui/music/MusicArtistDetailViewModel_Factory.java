/*
 * Creates MusicArtistDetailViewModel instances for Dagger from four providers: saved state, a file
 * data source, the offline music repository and an artist DAO. create() captures the providers,
 * and each get() draws one value from each of them. newInstance then hands those values to the
 * constructor in the same order.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao;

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
public final class MusicArtistDetailViewModel_Factory implements Factory<MusicArtistDetailViewModel> {
  // The four provider fields are assigned once in the constructor and read only inside get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<MusicArtistDao> musicArtistDaoProvider;

  private MusicArtistDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicArtistDao> musicArtistDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicArtistDaoProvider = musicArtistDaoProvider;
  }

  @Override
  public MusicArtistDetailViewModel get() {
    // The providers are called in argument order on every invocation, in the order saved state,
    // data source, repository, then DAO. The factory caches nothing, so whether two view models
    // share a dependency is decided by each provider's own binding.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), musicArtistDaoProvider.get());
  }

  // Public static entry point, because the constructor is private. The providers must be passed in
  // constructor order, since they are stored unchecked.
  public static MusicArtistDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicArtistDao> musicArtistDaoProvider) {
    return new MusicArtistDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicRepositoryProvider, musicArtistDaoProvider);
  }

  // Constructs the view model from values already in hand; get() funnels through this method so
  // construction happens in one place.
  public static MusicArtistDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, OfflineMusicRepository offlineMusicRepository,
      MusicArtistDao musicArtistDao) {
    return new MusicArtistDetailViewModel(savedStateHandle, fileCommonDataSource, offlineMusicRepository, musicArtistDao);
  }
}
