/*
 * Creates HomeDirectoryManagerViewModel for Dagger from a provider of HomeDirectoryListRepository.
 * get asks the provider for a repository each time and passes it to newInstance, which calls the
 * view model's constructor. The scope metadata is empty, so every get returns a fresh view model.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDirectoryManagerViewModel_Factory implements Factory<HomeDirectoryManagerViewModel> {
  private final Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider;

  private HomeDirectoryManagerViewModel_Factory(
      Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider) {
    this.homeDirectoryListRepositoryProvider = homeDirectoryListRepositoryProvider;
  }

  @Override
  public HomeDirectoryManagerViewModel get() {
    // The repository may be shared if its binding is scoped, but the view model built here is
    // always new.
    return newInstance(homeDirectoryListRepositoryProvider.get());
  }

  public static HomeDirectoryManagerViewModel_Factory create(
      Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider) {
    return new HomeDirectoryManagerViewModel_Factory(homeDirectoryListRepositoryProvider);
  }

  public static HomeDirectoryManagerViewModel newInstance(
      HomeDirectoryListRepository homeDirectoryListRepository) {
    return new HomeDirectoryManagerViewModel(homeDirectoryListRepository);
  }
}
