/*
 * Builds SearchArticleListViewModel instances from two providers, one for a SearchRepository and
 * one for a SavedStateHandle. create() stores both providers in a new factory. Each later get()
 * pulls one value from each provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.soltetec.diskpanda.compose.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository;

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
public final class SearchArticleListViewModel_Factory implements Factory<SearchArticleListViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SearchArticleListViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchArticleListViewModel get() {
    // Both providers are called on every invocation, so each get() builds a fresh view model. The
    // arguments must follow the constructor's order, repository first.
    return newInstance(searchRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchArticleListViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchArticleListViewModel_Factory(searchRepositoryProvider, savedStateHandleProvider);
  }

  public static SearchArticleListViewModel newInstance(SearchRepository searchRepository,
      SavedStateHandle saveStateHandle) {
    return new SearchArticleListViewModel(searchRepository, saveStateHandle);
  }
}
