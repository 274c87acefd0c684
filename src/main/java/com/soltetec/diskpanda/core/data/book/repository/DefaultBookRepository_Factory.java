/*
 * Builds DefaultBookRepository objects for Dagger from two providers, one for the book network
 * data source and one for the book groups refresh coordinator. create stores the providers once.
 * Each get call asks both providers for a value and passes them to newInstance, which calls the
 * repository constructor. Whether the same data source or coordinator is shared across
 * repositories depends on how those providers are bound, not on this factory.
 */
package com.soltetec.diskpanda.core.data.book.repository;

import com.soltetec.diskpanda.core.data.book.refresh.BookGroupsRefreshCoordinator;
import com.soltetec.diskpanda.core.network.book.datasource.BookNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBookRepository_Factory implements Factory<DefaultBookRepository> {
  private final Provider<BookNetworkDataSource> bookNetworkDataSourceProvider;

  private final Provider<BookGroupsRefreshCoordinator> bookGroupsRefreshCoordinatorProvider;

  private DefaultBookRepository_Factory(
      Provider<BookNetworkDataSource> bookNetworkDataSourceProvider,
      Provider<BookGroupsRefreshCoordinator> bookGroupsRefreshCoordinatorProvider) {
    this.bookNetworkDataSourceProvider = bookNetworkDataSourceProvider;
    this.bookGroupsRefreshCoordinatorProvider = bookGroupsRefreshCoordinatorProvider;
  }

  @Override
  public DefaultBookRepository get() {
    // The data source is fetched first and the coordinator second, matching the constructor's
    // parameter order.
    return newInstance(bookNetworkDataSourceProvider.get(), bookGroupsRefreshCoordinatorProvider.get());
  }

  public static DefaultBookRepository_Factory create(
      Provider<BookNetworkDataSource> bookNetworkDataSourceProvider,
      Provider<BookGroupsRefreshCoordinator> bookGroupsRefreshCoordinatorProvider) {
    return new DefaultBookRepository_Factory(bookNetworkDataSourceProvider, bookGroupsRefreshCoordinatorProvider);
  }

  public static DefaultBookRepository newInstance(BookNetworkDataSource bookNetworkDataSource,
      BookGroupsRefreshCoordinator bookGroupsRefreshCoordinator) {
    return new DefaultBookRepository(bookNetworkDataSource, bookGroupsRefreshCoordinator);
  }
}
