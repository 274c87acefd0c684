/*
 * Builds AddBookToBookGroupHostPortImpl objects for Dagger by resolving a BookRepository from a
 * held provider and passing it to the constructor. The static create method wraps a provider in a
 * factory. get resolves the repository and builds a host port, and newInstance builds one directly
 * from a repository the caller already holds.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.book.repository.BookRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBookToBookGroupHostPortImpl_Factory implements Factory<AddBookToBookGroupHostPortImpl> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private AddBookToBookGroupHostPortImpl_Factory(Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public AddBookToBookGroupHostPortImpl get() {
    return newInstance(bookRepositoryProvider.get());
  }

  public static AddBookToBookGroupHostPortImpl_Factory create(
      Provider<BookRepository> bookRepositoryProvider) {
    return new AddBookToBookGroupHostPortImpl_Factory(bookRepositoryProvider);
  }

  public static AddBookToBookGroupHostPortImpl newInstance(BookRepository bookRepository) {
    return new AddBookToBookGroupHostPortImpl(bookRepository);
  }
}
