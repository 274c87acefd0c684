/*
 * Builds MineMovieListViewModel instances for Dagger from a single TheaterHomeRepository provider.
 * create() keeps the provider, and get() asks it for a repository and passes that to newInstance,
 * which runs the constructor. newInstance also lets code that already holds a repository build the
 * view model without a factory.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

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
public final class MineMovieListViewModel_Factory implements Factory<MineMovieListViewModel> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private MineMovieListViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public MineMovieListViewModel get() {
    // The provider is read each time, so separate get() calls return distinct view models. Whether
    // they share a repository depends on how that provider is scoped.
    return newInstance(theaterHomeRepositoryProvider.get());
  }

  public static MineMovieListViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new MineMovieListViewModel_Factory(theaterHomeRepositoryProvider);
  }

  public static MineMovieListViewModel newInstance(TheaterHomeRepository theaterHomeRepository) {
    return new MineMovieListViewModel(theaterHomeRepository);
  }
}
