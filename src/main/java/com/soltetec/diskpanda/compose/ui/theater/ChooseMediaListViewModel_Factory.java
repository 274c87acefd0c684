/*
 * Builds ChooseMediaListViewModel from an injected HomeFileListRepository provider plus a
 * ChooseMediaListNavArgs value supplied at call time. The class does not implement Factory because
 * navArgs cannot come from the graph. The assisted factory Impl reaches it through get.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMediaListViewModel_Factory {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private ChooseMediaListViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
  }

  public ChooseMediaListViewModel get(ChooseMediaListNavArgs navArgs) {
    // The repository provider is queried on each call, so each view model receives whatever
    // instance the provider yields then.
    return newInstance(homeFileListRepositoryProvider.get(), navArgs);
  }

  public static ChooseMediaListViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    return new ChooseMediaListViewModel_Factory(homeFileListRepositoryProvider);
  }

  public static ChooseMediaListViewModel newInstance(HomeFileListRepository homeFileListRepository,
      ChooseMediaListNavArgs navArgs) {
    return new ChooseMediaListViewModel(homeFileListRepository, navArgs);
  }
}
