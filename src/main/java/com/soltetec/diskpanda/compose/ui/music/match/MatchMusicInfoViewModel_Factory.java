/*
 * Builds MatchMusicInfoViewModel objects for the Dagger graph from three providers: a
 * SavedStateHandle, a MusicFileDao and a FileCommonDataSource. The static create method wraps the
 * providers in a new factory. Each later get call asks every provider for a value and passes the
 * three values to newInstance, which calls the view model constructor. The factory keeps no view
 * model of its own.
 */
package com.soltetec.diskpanda.compose.ui.music.match;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.MusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchMusicInfoViewModel_Factory implements Factory<MatchMusicInfoViewModel> {
  /**
   * The provider is asked for a value on each get call. Whether it returns a new or a shared
   * object depends on how that type is bound elsewhere.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MusicFileDao> musicFileDaoProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private MatchMusicInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicFileDaoProvider = musicFileDaoProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public MatchMusicInfoViewModel get() {
    // The providers are read in the constructor's parameter order. Each call produces a separate
    // view model.
    return newInstance(savedStateHandleProvider.get(), musicFileDaoProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static MatchMusicInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<MusicFileDao> musicFileDaoProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new MatchMusicInfoViewModel_Factory(savedStateHandleProvider, musicFileDaoProvider, fileCommonDataSourceProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, skipping the providers.
   * get uses this same path.
   */
  public static MatchMusicInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicFileDao musicFileDao, FileCommonDataSource fileCommonDataSource) {
    return new MatchMusicInfoViewModel(savedStateHandle, musicFileDao, fileCommonDataSource);
  }
}
