/*
 * Produces SearchChannelUserListViewModel objects from a SearchRepository provider and a
 * SavedStateHandle provider. The static create() wraps both providers in a new factory. get()
 * resolves one value from each provider and forwards them to newInstance, which invokes the
 * constructor. Callers that already hold both dependencies can use newInstance without a factory.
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
public final class SearchChannelUserListViewModel_Factory implements Factory<SearchChannelUserListViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so factories are obtained only through create().
  private SearchChannelUserListViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchChannelUserListViewModel get() {
    // Each call queries both providers again and constructs a new view model. The repository must
    // come first to match the constructor's parameter order.
    return newInstance(searchRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchChannelUserListViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchChannelUserListViewModel_Factory(searchRepositoryProvider, savedStateHandleProvider);
  }

  public static SearchChannelUserListViewModel newInstance(SearchRepository searchRepository,
      SavedStateHandle saveStateHandle) {
    return new SearchChannelUserListViewModel(searchRepository, saveStateHandle);
  }
}
