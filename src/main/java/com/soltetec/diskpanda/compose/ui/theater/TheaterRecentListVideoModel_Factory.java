/*
 * Builds TheaterRecentListVideoModel instances for the dependency graph. create wraps three
 * providers in a factory, and get draws one value from each provider and hands them to
 * newInstance, which calls the constructor. The factory keeps no state beyond the three providers,
 * so each get call yields a new model.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheaterRecentListVideoModel_Factory implements Factory<TheaterRecentListVideoModel> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TheaterRecentListVideoModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TheaterRecentListVideoModel get() {
    // Every provider is asked again on each call and nothing is cached here. The argument order,
    // repository then data source then saved state, must match newInstance and the model's
    // constructor.
    return newInstance(theaterHomeRepositoryProvider.get(), fileCommonDataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static TheaterRecentListVideoModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TheaterRecentListVideoModel_Factory(theaterHomeRepositoryProvider, fileCommonDataSourceProvider, savedStateHandleProvider);
  }

  /**
   * This skips the providers entirely, so a caller that already holds the three objects can build
   * a model directly through it.
   */
  public static TheaterRecentListVideoModel newInstance(
      TheaterHomeRepository theaterHomeRepository, FileCommonDataSource fileCommonDataSource,
      SavedStateHandle savedStateHandle) {
    return new TheaterRecentListVideoModel(theaterHomeRepository, fileCommonDataSource, savedStateHandle);
  }
}
