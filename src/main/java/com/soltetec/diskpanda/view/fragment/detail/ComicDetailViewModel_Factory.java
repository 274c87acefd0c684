/*
 * Builds ComicDetailViewModel objects for Dagger. The static create method wraps two providers.
 * Each call to get takes a SavedStateHandle and a FileCommonDataSource from them and passes both
 * to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.view.fragment.detail;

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
public final class ComicDetailViewModel_Factory implements Factory<ComicDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ComicDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public ComicDetailViewModel get() {
    // The providers are read on every call rather than once at construction, so each view model
    // gets whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static ComicDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new ComicDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  /**
   * This lets a caller that already has both values build the view model without wrapping them in
   * providers.
   */
  public static ComicDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new ComicDetailViewModel(savedStateHandle, fileCommonDataSource);
  }
}
