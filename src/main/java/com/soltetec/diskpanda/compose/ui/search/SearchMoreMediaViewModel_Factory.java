/*
 * Creates SearchMoreMediaViewModel instances from a SavedStateHandle provider and a
 * SearchRepository provider. create() captures both providers in a new factory. get() fetches one
 * value from each and passes them to newInstance, which calls the constructor. newInstance also
 * serves callers holding both dependencies directly.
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
public final class SearchMoreMediaViewModel_Factory implements Factory<SearchMoreMediaViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private SearchMoreMediaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchMoreMediaViewModel get() {
    // Unlike the other search factories, the SavedStateHandle comes first here, matching this
    // constructor. A new view model is built on each call.
    return newInstance(savedStateHandleProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchMoreMediaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchMoreMediaViewModel_Factory(savedStateHandleProvider, searchRepositoryProvider);
  }

  public static SearchMoreMediaViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchRepository searchRepository) {
    return new SearchMoreMediaViewModel(savedStateHandle, searchRepository);
  }
}
