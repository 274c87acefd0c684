/*
 * Supplies TheaterFavoriteViewModel instances to Dagger. The factory keeps one provider for the
 * theater home repository. Each get() pulls a repository from that provider and passes it through
 * newInstance to the view model constructor. create() is how the factory is obtained, and
 * newInstance serves callers that already hold a repository.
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
public final class TheaterFavoriteViewModel_Factory implements Factory<TheaterFavoriteViewModel> {
  /**
   * Read on every get() rather than once at construction, so any scoping of the repository comes
   * from how the component binds it.
   */
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private TheaterFavoriteViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public TheaterFavoriteViewModel get() {
    // Each call builds a new view model. Reuse across configuration changes is left to the
    // ViewModel store that asks for it.
    return newInstance(theaterHomeRepositoryProvider.get());
  }

  public static TheaterFavoriteViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
    return new TheaterFavoriteViewModel_Factory(theaterHomeRepositoryProvider);
  }

  public static TheaterFavoriteViewModel newInstance(TheaterHomeRepository theaterHomeRepository) {
    return new TheaterFavoriteViewModel(theaterHomeRepository);
  }
}
