/*
 * Implements the assisted BookListViewModelFactory interface by forwarding the caller's enable and
 * folderPath to BookListViewModel_Factory, which adds the injected repository and data source.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BookListViewModel_BookListViewModelFactory_Impl implements BookListViewModel.BookListViewModelFactory {
  private final BookListViewModel_Factory delegateFactory;

  public BookListViewModel_BookListViewModelFactory_Impl(BookListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookListViewModel create(boolean enable, String folderPath) {
    return delegateFactory.get(enable, folderPath);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so every get on the returned
   * provider hands back that same Impl; they differ only in which Provider type they return.
   */
  public static javax.inject.Provider<BookListViewModel.BookListViewModelFactory> create(
      BookListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<BookListViewModel.BookListViewModelFactory> createFactoryProvider(
      BookListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory));
  }
}
