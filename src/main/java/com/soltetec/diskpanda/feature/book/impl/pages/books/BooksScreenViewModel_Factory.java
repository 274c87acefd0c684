/*
 * A Dagger factory that builds BooksScreenViewModel from two providers. get takes a Context and a
 * BookListStore from the providers on every call and passes them to newInstance, so each call
 * returns a new view model. The constructor is private, so create is the way to build the factory.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import android.content.Context;

import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BooksScreenViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider bookListStoreProvider;

  private BooksScreenViewModel_Factory(Provider contextProvider,
      Provider bookListStoreProvider) {
    this.contextProvider = contextProvider;
    this.bookListStoreProvider = bookListStoreProvider;
  }

  @Override
  public BooksScreenViewModel get() {
    // The Provider fields are raw, so these casts rely on each provider returning the stated type.
    return newInstance((Context) contextProvider.get(), (BookListStore) bookListStoreProvider.get());
  }

  public static BooksScreenViewModel_Factory create(Provider contextProvider,
      Provider bookListStoreProvider) {
    return new BooksScreenViewModel_Factory(contextProvider, bookListStoreProvider);
  }

  public static BooksScreenViewModel newInstance(Context context,
      BookListStore bookListStore) {
    return new BooksScreenViewModel(context, bookListStore);
  }
}
