/*
 * Supplies TheaterMovieListsViewModel instances to Dagger. The factory holds a single provider for
 * the theater home repository. Each get() takes a repository from that provider and passes it
 * through newInstance to the constructor. create() builds the factory from the provider, and
 * newInstance lets a caller that already has a repository skip the provider.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheaterMovieListsViewModel_Factory implements Factory<TheaterMovieListsViewModel> {
  /**
   * Consulted on every get(), so the repository's lifetime follows the component's binding rather
   * than this factory.
   */
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private TheaterMovieListsViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public TheaterMovieListsViewModel get() {
    // Every call yields a fresh view model. Keeping one instance alive is the job of the ViewModel
    // store that calls this.
    return newInstance(theaterHomeRepositoryProvider.get());
  }

  public static TheaterMovieListsViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new TheaterMovieListsViewModel_Factory(theaterHomeRepositoryProvider);
  }

  public static TheaterMovieListsViewModel newInstance(
      TheaterHomeRepository theaterHomeRepository) {
    return new TheaterMovieListsViewModel(theaterHomeRepository);
  }
}
