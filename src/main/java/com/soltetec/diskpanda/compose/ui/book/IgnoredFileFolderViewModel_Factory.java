/*
 * Produces IgnoredFileFolderViewModel objects for the dependency graph. create keeps a
 * SavedStateHandle provider and a FileCommonDataSource provider. Each get asks both providers for
 * a value and forwards the values to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.book;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IgnoredFileFolderViewModel_Factory implements Factory<IgnoredFileFolderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  // Private, so instances come only through create.
  private IgnoredFileFolderViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public IgnoredFileFolderViewModel get() {
    // Argument order follows the constructor, with the saved-state handle first and the data
    // source second. Because the two types differ, a swap would fail to compile rather than
    // misbehave.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static IgnoredFileFolderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new IgnoredFileFolderViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  // Static path for callers that already hold both dependencies, bypassing the providers.
  public static IgnoredFileFolderViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new IgnoredFileFolderViewModel(savedStateHandle, fileCommonDataSource);
  }
}
