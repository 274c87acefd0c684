/*
 * Builds a RecommendMovieListViewModel for Dagger from a single RecommendMediaRepository provider.
 * create stores that provider, and get asks it for a repository each time before passing the
 * result to newInstance. Unlike the other list factories, no SavedStateHandle is injected.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendMovieListViewModel_Factory implements Factory<RecommendMovieListViewModel> {
  private final Provider<RecommendMediaRepository> recommendMediaRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private RecommendMovieListViewModel_Factory(
      Provider<RecommendMediaRepository> recommendMediaRepositoryProvider) {
    this.recommendMediaRepositoryProvider = recommendMediaRepositoryProvider;
  }

  @Override
  public RecommendMovieListViewModel get() {
    // The provider is queried on every call, so each get yields a new ViewModel.
    return newInstance(recommendMediaRepositoryProvider.get());
  }

  public static RecommendMovieListViewModel_Factory create(
      Provider<RecommendMediaRepository> recommendMediaRepositoryProvider) {
    return new RecommendMovieListViewModel_Factory(recommendMediaRepositoryProvider);
  }

  /**
   * This method calls the constructor directly, so callers can build the ViewModel without a
   * provider.
   */
  public static RecommendMovieListViewModel newInstance(
      RecommendMediaRepository recommendMediaRepository) {
    return new RecommendMovieListViewModel(recommendMediaRepository);
  }
}
