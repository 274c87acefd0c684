/*
 * Builds ChooseMusicFilesViewModel from a SavedStateHandle and a SearchRepository. create() stores
 * both providers. Every get() pulls one value from each and passes them to newInstance, which
 * calls the constructor with the handle first.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
public final class ChooseMusicFilesViewModel_Factory implements Factory<ChooseMusicFilesViewModel> {
  /**
   * The saved-state handle arrives through a provider like any other dependency. get() therefore
   * receives whatever handle the provider yields at the moment it runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private ChooseMusicFilesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ChooseMusicFilesViewModel get() {
    // Each call asks both providers afresh, so two get() calls give two distinct view models.
    return newInstance(savedStateHandleProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static ChooseMusicFilesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ChooseMusicFilesViewModel_Factory(savedStateHandleProvider, searchRepositoryProvider);
  }

  public static ChooseMusicFilesViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchRepository searchRepository) {
    return new ChooseMusicFilesViewModel(savedStateHandle, searchRepository);
  }
}
