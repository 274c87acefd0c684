/*
 * Builds CreateMovieListViewModel instances for Dagger. create() records a TheaterHomeRepository
 * provider and a SavedStateHandle provider. Each get() pulls one value from each provider and
 * forwards both to newInstance, which runs the constructor. Callers that already have both
 * dependencies can use newInstance directly and never touch the providers.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository;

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
public final class CreateMovieListViewModel_Factory implements Factory<CreateMovieListViewModel> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateMovieListViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateMovieListViewModel get() {
    // Both providers are read on every call, so every get() makes a new view model. The repository
    // is obtained first and the saved-state handle second, following the constructor's parameter
    // order.
    return newInstance(theaterHomeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateMovieListViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateMovieListViewModel_Factory(theaterHomeRepositoryProvider, savedStateHandleProvider);
  }

  // Static, so no factory object is needed when the dependencies are already available.
  public static CreateMovieListViewModel newInstance(TheaterHomeRepository theaterHomeRepository,
      SavedStateHandle savedStateHandle) {
    return new CreateMovieListViewModel(theaterHomeRepository, savedStateHandle);
  }
}
