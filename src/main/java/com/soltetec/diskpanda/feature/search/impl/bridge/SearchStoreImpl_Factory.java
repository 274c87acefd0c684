/*
 * A Dagger factory that builds SearchStoreImpl from four dependencies: a SearchRepository, a
 * SearchFileInfoPort, a SearchRuntimePort and a BookRepository. create captures one raw provider
 * per dependency, and get resolves all four and forwards them to newInstance, which invokes the
 * constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import com.soltetec.diskpanda.core.data.book.repository.BookRepository;
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileInfoPort;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory：每次调用 get() 都会创建一个新的 [SearchStoreImpl] 实例。
 */
public final class SearchStoreImpl_Factory implements Factory {
  private final Provider searchRepositoryProvider;

  private final Provider searchFileInfoPortProvider;

  private final Provider searchRuntimePortProvider;

  private final Provider bookRepositoryProvider;

  private SearchStoreImpl_Factory(Provider searchRepositoryProvider,
      Provider searchFileInfoPortProvider,
      Provider searchRuntimePortProvider,
      Provider bookRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchFileInfoPortProvider = searchFileInfoPortProvider;
    this.searchRuntimePortProvider = searchRuntimePortProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public SearchStoreImpl get() {
    // The four providers are read in parameter order and their results cast, so a provider that
    // yields the wrong type throws ClassCastException here. Whether each dependency is shared or
    // fresh depends on how its provider was bound.
    return newInstance((SearchRepository) searchRepositoryProvider.get(), (SearchFileInfoPort) searchFileInfoPortProvider.get(), (SearchRuntimePort) searchRuntimePortProvider.get(), (BookRepository) bookRepositoryProvider.get());
  }

  public static SearchStoreImpl_Factory create(
      Provider searchRepositoryProvider,
      Provider searchFileInfoPortProvider,
      Provider searchRuntimePortProvider,
      Provider bookRepositoryProvider) {
    return new SearchStoreImpl_Factory(searchRepositoryProvider, searchFileInfoPortProvider, searchRuntimePortProvider, bookRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it can be called without providers; their order must
   * match the SearchStoreImpl constructor.
   */
  public static SearchStoreImpl newInstance(SearchRepository searchRepository,
      SearchFileInfoPort searchFileInfoPort, SearchRuntimePort searchRuntimePort,
      BookRepository bookRepository) {
    return new SearchStoreImpl(searchRepository, searchFileInfoPort, searchRuntimePort, bookRepository);
  }
}
