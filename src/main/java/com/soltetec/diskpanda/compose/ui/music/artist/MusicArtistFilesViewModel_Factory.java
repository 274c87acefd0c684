/*
 * Builds MusicArtistFilesViewModel instances for Dagger from three providers: a music artist DAO,
 * a SavedStateHandle and a FileCommonDataSource. create stores the providers, and each get reads
 * all three and passes the values, in constructor order, to newInstance, which calls the view
 * model constructor. newInstance can also be called directly with values already at hand.
 */
package com.soltetec.diskpanda.compose.ui.music.artist;

import androidx.lifecycle.SavedStateHandle;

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
public final class MusicArtistFilesViewModel_Factory implements Factory<MusicArtistFilesViewModel> {
  private final Provider<MusicArtistDao> musicArtistDaoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private MusicArtistFilesViewModel_Factory(Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.musicArtistDaoProvider = musicArtistDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  /**
   * Every call queries all three providers again and builds a new view model, so this factory
   * caches nothing.
   */
  @Override
  public MusicArtistFilesViewModel get() {
    return newInstance(musicArtistDaoProvider.get(), savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private, and the providers
   * are held but not read until get runs.
   */
  public static MusicArtistFilesViewModel_Factory create(
      Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new MusicArtistFilesViewModel_Factory(musicArtistDaoProvider, savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static MusicArtistFilesViewModel newInstance(MusicArtistDao musicArtistDao,
      SavedStateHandle savedStateHandle, FileCommonDataSource fileCommonDataSource) {
    return new MusicArtistFilesViewModel(musicArtistDao, savedStateHandle, fileCommonDataSource);
  }
}
