/*
 * Builds CollectMovieListViewModel instances for Dagger from one TheaterHomeRepository provider.
 * create() captures the provider, and get() reads a repository from it and passes it to
 * newInstance, which invokes the constructor. newInstance also serves callers that already hold a
 * repository.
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
public final class CollectMovieListViewModel_Factory implements Factory<CollectMovieListViewModel> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private CollectMovieListViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public CollectMovieListViewModel get() {
    // The provider is consulted on every call, so each get() produces a new view model. Whether
    // the repository is shared between view models depends on how that provider is scoped.
    return newInstance(theaterHomeRepositoryProvider.get());
  }

  public static CollectMovieListViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new CollectMovieListViewModel_Factory(theaterHomeRepositoryProvider);
  }

  public static CollectMovieListViewModel newInstance(TheaterHomeRepository theaterHomeRepository) {
    return new CollectMovieListViewModel(theaterHomeRepository);
  }
}
