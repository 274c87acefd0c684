/*
 * Supplies TheaterMediaListViewModel instances to Dagger from a theater home repository and a
 * SavedStateHandle. Each get() reads the repository provider first and the handle provider second,
 * then passes both values to newInstance, which calls the constructor. create() wraps the two
 * providers, and newInstance serves callers that already hold both values.
 */
package com.soltetec.diskpanda.compose.ui.theater;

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
public final class TheaterMediaListViewModel_Factory implements Factory<TheaterMediaListViewModel> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  /**
   * Supplies the SavedStateHandle that Hilt binds in ViewModelComponent. That is the saved state
   * belonging to the view model being created, so a new handle is fetched for each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TheaterMediaListViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TheaterMediaListViewModel get() {
    // The repository comes first and the handle second, matching the order of the constructor
    // parameters.
    return newInstance(theaterHomeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TheaterMediaListViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TheaterMediaListViewModel_Factory(theaterHomeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * If the view model's constructor changes, this method, get(), create() and the fields have to
   * be updated together.
   */
  public static TheaterMediaListViewModel newInstance(TheaterHomeRepository theaterHomeRepository,
      SavedStateHandle savedStateHandle) {
    return new TheaterMediaListViewModel(theaterHomeRepository, savedStateHandle);
  }
}
