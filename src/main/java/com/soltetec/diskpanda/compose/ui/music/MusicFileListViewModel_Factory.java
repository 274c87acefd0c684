/*
 * Builds MusicFileListViewModel for Dagger from a SavedStateHandle and a FileCommonDataSource,
 * each read from its own provider.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicFileListViewModel_Factory implements Factory<MusicFileListViewModel> {
  /**
   * Both fields hold providers rather than their values, so the dependencies are fetched on each
   * get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private MusicFileListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public MusicFileListViewModel get() {
    // The providers are asked in constructor order, the handle first and then the data source, and
    // each call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  /**
   * This is the only public way to build this factory, because the constructor is private.
   */
  public static MusicFileListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new MusicFileListViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  /**
   * Constructs the view model straight from values that are already available, bypassing the
   * providers.
   */
  public static MusicFileListViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new MusicFileListViewModel(savedStateHandle, fileCommonDataSource);
  }
}
