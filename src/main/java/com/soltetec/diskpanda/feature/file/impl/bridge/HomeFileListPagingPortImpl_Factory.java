/*
 * Supplies HomeFileListPagingPortImpl objects built around a HomeFileListRepository. The factory
 * stores only the repository provider. get() resolves that provider and forwards the result
 * through newInstance, which callers can also use on its own when they already hold a repository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFileListPagingPortImpl_Factory implements Factory<HomeFileListPagingPortImpl> {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private HomeFileListPagingPortImpl_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
  }

  @Override
  public HomeFileListPagingPortImpl get() {
    // Whatever the provider returns, null included, goes to the constructor without a check.
    return newInstance(homeFileListRepositoryProvider.get());
  }

  public static HomeFileListPagingPortImpl_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    return new HomeFileListPagingPortImpl_Factory(homeFileListRepositoryProvider);
  }

  public static HomeFileListPagingPortImpl newInstance(HomeFileListRepository homeFileListRepository) {
    return new HomeFileListPagingPortImpl(homeFileListRepository);
  }
}
