/*
 * Builds MovieDetailViewModel from a SavedStateHandle and a FileCommonDataSource. create only
 * stores the two providers. Each get call asks both providers for a value and passes the results
 * to newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made values, which skips the providers.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  /**
   * Queried on every get. Whether a call returns a fresh handle or a shared one depends on the
   * provider handed to create.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private MovieDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    // The providers are read in constructor parameter order, handle first and data source second,
    // so any side effects of the providers happen in that order.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  /**
   * Does no checks and no work apart from storing the two providers. No dependency is resolved
   * until get is called.
   */
  public static MovieDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new MovieDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static MovieDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new MovieDetailViewModel(savedStateHandle, fileCommonDataSource);
  }
}
