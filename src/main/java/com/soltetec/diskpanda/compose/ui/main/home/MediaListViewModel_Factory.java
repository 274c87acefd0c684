/*
 * Builds MediaListViewModel from one injected HomeFileListRepository plus HomeFileListNavArgs
 * given at call time. get resolves the repository from its provider on each call and passes it,
 * with the args, to newInstance, which calls the constructor. The _Impl class wraps this factory
 * as the assisted factory.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaListViewModel_Factory {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private MediaListViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
  }

  public static MediaListViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    return new MediaListViewModel_Factory(homeFileListRepositoryProvider);
  }

  public static MediaListViewModel newInstance(HomeFileListRepository homeFileListRepository,
      HomeFileListNavArgs args) {
    return new MediaListViewModel(homeFileListRepository, args);
  }

  /**
   * Takes the same nav-args type as HomeFileListViewModel, so both view models can be built from
   * one argument object.
   */
  public MediaListViewModel get(HomeFileListNavArgs args) {
    return newInstance(homeFileListRepositoryProvider.get(), args);
  }
}
