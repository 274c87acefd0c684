/*
 * Builds GenreMediaListViewModel for Dagger from two providers, one for HomeFileListRepository and
 * one for SavedStateHandle. create stores both providers. Each get call reads one value from each
 * provider and passes them, in constructor order, to newInstance.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreMediaListViewModel_Factory implements Factory<GenreMediaListViewModel> {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private GenreMediaListViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreMediaListViewModel get() {
    // Both providers are read at call time, so each new view model gets the repository and the
    // saved-state handle current for that request.
    return newInstance(homeFileListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreMediaListViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreMediaListViewModel_Factory(homeFileListRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The static form lets other code build the view model directly with values it already holds,
   * bypassing the providers. The parameter order must stay repository first, then handle.
   */
  public static GenreMediaListViewModel newInstance(
      HomeFileListRepository homeFileListRepository, SavedStateHandle savedStateHandle) {
    return new GenreMediaListViewModel(homeFileListRepository, savedStateHandle);
  }
}
