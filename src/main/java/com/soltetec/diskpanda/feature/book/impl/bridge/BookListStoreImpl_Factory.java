/*
 * Produces BookListStoreImpl objects that wrap a BookRepository taken from a Provider. create()
 * stores the provider, and each get() resolves it and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.book.repository.BookRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link BookListStoreImpl} instances.
 *
 */
public final class BookListStoreImpl_Factory implements Factory<BookListStoreImpl> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private BookListStoreImpl_Factory(Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public BookListStoreImpl get() {
    // Every call builds a new store through the constructor, because this factory keeps no
    // instance between calls.
    return newInstance(bookRepositoryProvider.get());
  }

  public static BookListStoreImpl_Factory create(Provider<BookRepository> bookRepositoryProvider) {
    return new BookListStoreImpl_Factory(bookRepositoryProvider);
  }

  public static BookListStoreImpl newInstance(BookRepository bookRepository) {
    return new BookListStoreImpl(bookRepository);
  }
}
