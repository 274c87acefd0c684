/*
 * Builds MovieGenreListViewModel from a TheaterHomeRepository and a SavedStateHandle. create
 * captures the providers. Each get call takes one value from each and passes them to newInstance,
 * which calls the constructor. Unlike the other factories in this package, the repository comes
 * first and the handle second, so argument order must follow this constructor if either signature
 * changes.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
public final class MovieGenreListViewModel_Factory implements Factory<MovieGenreListViewModel> {
  /**
   * Queried on every get. Whether the repository is shared depends on the provider passed to
   * create.
   */
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MovieGenreListViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MovieGenreListViewModel get() {
    // The repository provider is read before the handle provider, matching the constructor
    // parameter order.
    return newInstance(theaterHomeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Parameter order here must match the private constructor: repository provider first, then
   * handle provider.
   */
  public static MovieGenreListViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MovieGenreListViewModel_Factory(theaterHomeRepositoryProvider, savedStateHandleProvider);
  }

  public static MovieGenreListViewModel newInstance(TheaterHomeRepository theaterHomeRepository,
      SavedStateHandle savedStateHandle) {
    return new MovieGenreListViewModel(theaterHomeRepository, savedStateHandle);
  }
}
