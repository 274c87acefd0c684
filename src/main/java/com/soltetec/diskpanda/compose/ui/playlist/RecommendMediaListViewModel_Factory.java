/*
 * Builds a RecommendMediaListViewModel for Dagger. create keeps providers for the
 * RecommendMediaRepository and the SavedStateHandle. Every call to get asks both providers for a
 * value and hands them to newInstance, which calls the constructor directly. Unlike the detail
 * factory, the repository comes before the state handle here.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendMediaListViewModel_Factory implements Factory<RecommendMediaListViewModel> {
  private final Provider<RecommendMediaRepository> recommendMediaRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private; callers obtain the factory only through create.
   */
  private RecommendMediaListViewModel_Factory(
      Provider<RecommendMediaRepository> recommendMediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.recommendMediaRepositoryProvider = recommendMediaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecommendMediaListViewModel get() {
    // A new ViewModel is built on each call. Any sharing of the repository or the handle comes
    // from how the providers are scoped, not from this factory.
    return newInstance(recommendMediaRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RecommendMediaListViewModel_Factory create(
      Provider<RecommendMediaRepository> recommendMediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecommendMediaListViewModel_Factory(recommendMediaRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order (repository, then state handle) mirrors the ViewModel constructor. Swapping
   * the two would not compile, because their types differ.
   */
  public static RecommendMediaListViewModel newInstance(
      RecommendMediaRepository recommendMediaRepository, SavedStateHandle savedStateHandle) {
    return new RecommendMediaListViewModel(recommendMediaRepository, savedStateHandle);
  }
}
