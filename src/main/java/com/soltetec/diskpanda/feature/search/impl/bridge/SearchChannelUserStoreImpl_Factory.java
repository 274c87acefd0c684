/*
 * A Dagger factory that builds SearchChannelUserStoreImpl from a SearchRepository: create wraps
 * the provider, get pulls the repository from it, and newInstance passes it straight to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import com.soltetec.diskpanda.core.data.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory：每次调用 get() 都会创建一个新的 [SearchChannelUserStoreImpl] 实例。
 */
public final class SearchChannelUserStoreImpl_Factory implements Factory {
  private final Provider searchRepositoryProvider;

  private SearchChannelUserStoreImpl_Factory(
      Provider searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchChannelUserStoreImpl get() {
    // The provider is raw, so its result is cast to SearchRepository, and a provider yielding
    // another type throws ClassCastException here.
    return newInstance((SearchRepository) searchRepositoryProvider.get());
  }

  public static SearchChannelUserStoreImpl_Factory create(
      Provider searchRepositoryProvider) {
    return new SearchChannelUserStoreImpl_Factory(searchRepositoryProvider);
  }

  public static SearchChannelUserStoreImpl newInstance(SearchRepository searchRepository) {
    return new SearchChannelUserStoreImpl(searchRepository);
  }
}
