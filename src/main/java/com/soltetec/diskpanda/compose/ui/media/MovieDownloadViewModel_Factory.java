/*
 * Builds MovieDownloadViewModel from a SavedStateHandle and a FileCommonDataSource. create
 * captures the two providers. Each get call fetches one value from each provider and passes both
 * to newInstance, which calls the constructor. newInstance can also be called directly with values
 * already in hand, so the providers are skipped.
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
public final class MovieDownloadViewModel_Factory implements Factory<MovieDownloadViewModel> {
  /**
   * Read again on each get. Whether the same handle comes back each time depends on the provider
   * given to create.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private MovieDownloadViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public MovieDownloadViewModel get() {
    // Values are fetched in constructor order, handle then data source, so any provider side
    // effects run in that order.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static MovieDownloadViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new MovieDownloadViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static MovieDownloadViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new MovieDownloadViewModel(savedStateHandle, fileCommonDataSource);
  }
}
