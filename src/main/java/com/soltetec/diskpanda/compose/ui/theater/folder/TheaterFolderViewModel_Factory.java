/*
 * Builds TheaterFolderViewModel instances for assisted injection, where two providers supply the
 * saved-state handle and the file data source and the caller supplies the folder type on each
 * request. create only wraps the two providers. get asks both providers for a value on every call
 * and passes them, with the caller's folder type, to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.model.FileFolderType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheaterFolderViewModel_Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private TheaterFolderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  public static TheaterFolderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new TheaterFolderViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static TheaterFolderViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, FileFolderType fileFolderType) {
    return new TheaterFolderViewModel(savedStateHandle, fileCommonDataSource, fileFolderType);
  }

  /**
   * Both providers are queried again on each call, so whether two ViewModels share a data source
   * depends only on how those providers are scoped.
   */
  public TheaterFolderViewModel get(FileFolderType fileFolderType) {
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), fileFolderType);
  }
}
