/*
 * Builds FileMoreActionViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for FileCommonDataSource. create wraps the providers in a new factory.
 * Each get call pulls a value from both providers and passes them to newInstance, which calls the
 * view model's constructor. Unlike the no-argument factories, this one is not a shared singleton,
 * because it captures its providers.
 */
package com.soltetec.diskpanda.compose.ui.file;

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
public final class FileMoreActionViewModel_Factory implements Factory<FileMoreActionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private FileMoreActionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public FileMoreActionViewModel get() {
    // Both providers are queried on every call and nothing is cached here. Whatever scoping the
    // providers apply decides whether view models share the handle or the data source.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static FileMoreActionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new FileMoreActionViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, without going
   * through providers.
   */
  public static FileMoreActionViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new FileMoreActionViewModel(savedStateHandle, fileCommonDataSource);
  }
}
