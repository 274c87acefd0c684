/*
 * Builds TvShowDetailViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * FileCommonDataSource and a TvShowsRepository. create stores the providers, and get resolves each
 * of them and hands the values to newInstance, which calls the constructor. newInstance can also
 * be called directly with values that are already resolved.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.media.TvShowsRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TvShowDetailViewModel_Factory implements Factory<TvShowDetailViewModel> {
  /**
   * The factory holds providers rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

  private TvShowDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
  }

  @Override
  public TvShowDetailViewModel get() {
    // The providers are called in constructor-argument order: saved state first, then the data
    // source, then the repository. Each call resolves them again and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), tvShowsRepositoryProvider.get());
  }

  /**
   * Wraps the given providers without calling them, so a null provider only fails later, when get
   * runs.
   */
  public static TvShowDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider) {
    return new TvShowDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, tvShowsRepositoryProvider);
  }

  public static TvShowDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, TvShowsRepository tvShowsRepository) {
    return new TvShowDetailViewModel(savedStateHandle, fileCommonDataSource, tvShowsRepository);
  }
}
