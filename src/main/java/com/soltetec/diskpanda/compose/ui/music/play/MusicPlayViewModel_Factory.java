/*
 * Builds MusicPlayViewModel objects that need both container-supplied dependencies and a
 * MusicFiles value known only at call time. create captures the three providers once. Each get
 * call pulls a value from every provider and passes them, with the caller's MusicFiles, to
 * newInstance, which runs the constructor. Because of that runtime argument the class does not
 * implement Factory; callers reach it through the assisted factory implementation.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.model.MusicFiles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicPlayViewModel_Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider;

  private MusicPlayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.updateMusicCoverDatasourceProvider = updateMusicCoverDatasourceProvider;
  }

  /**
   * Each call asks every provider again, so whether the data sources are shared between ViewModels
   * depends on how those providers are scoped; musicFiles passes through unchanged.
   */
  public MusicPlayViewModel get(MusicFiles musicFiles) {
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), updateMusicCoverDatasourceProvider.get(), musicFiles);
  }

  public static MusicPlayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider) {
    return new MusicPlayViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, updateMusicCoverDatasourceProvider);
  }

  /**
   * Argument order must match the MusicPlayViewModel constructor, with musicFiles last.
   */
  public static MusicPlayViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource,
      UpdateMusicCoverDatasource updateMusicCoverDatasource, MusicFiles musicFiles) {
    return new MusicPlayViewModel(savedStateHandle, fileCommonDataSource, updateMusicCoverDatasource, musicFiles);
  }
}
