/*
 * Builds a MovieListDetailViewModel for Dagger. create stores a provider for the SavedStateHandle
 * and one for the TheaterHomeRepository. Each call to get pulls one value from each provider and
 * passes both to newInstance, which is a plain constructor call that other code can also use
 * without any providers.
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
public final class MovieListDetailViewModel_Factory implements Factory<MovieListDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  /**
   * The constructor is private, so the only way to get an instance is through create.
   */
  private MovieListDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public MovieListDetailViewModel get() {
    // Both providers are queried on every call, so each get returns a fresh ViewModel. Whether the
    // arguments are shared between calls depends on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), theaterHomeRepositoryProvider.get());
  }

  public static MovieListDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new MovieListDetailViewModel_Factory(savedStateHandleProvider, theaterHomeRepositoryProvider);
  }

  /**
   * The parameter order must match the ViewModel constructor: state handle first, repository
   * second.
   */
  public static MovieListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TheaterHomeRepository theaterHomeRepository) {
    return new MovieListDetailViewModel(savedStateHandle, theaterHomeRepository);
  }
}
