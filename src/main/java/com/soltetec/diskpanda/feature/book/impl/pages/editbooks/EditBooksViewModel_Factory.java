/*
 * Builds EditBooksViewModel instances from two injected dependencies, a Context and a
 * BookListStore, plus a navigation payload that the caller supplies on each call. get asks both
 * providers for a value each time it runs and hands them to newInstance, which is the only place
 * in this class that calls the constructor.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import android.content.Context;

import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore;
import com.soltetec.diskpanda.feature.book.api.navigation.BookGroupNavPayload;

import dagger.internal.Provider;

public final class EditBooksViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BookListStore> bookListStoreProvider;

  /**
   * Private, so instances come only through create.
   */
  private EditBooksViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookListStore> bookListStoreProvider) {
    this.contextProvider = contextProvider;
    this.bookListStoreProvider = bookListStoreProvider;
  }

  public EditBooksViewModel get(BookGroupNavPayload navArgs) {
    return newInstance(contextProvider.get(), bookListStoreProvider.get(), navArgs);
  }

  public static EditBooksViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookListStore> bookListStoreProvider) {
    return new EditBooksViewModel_Factory(contextProvider, bookListStoreProvider);
  }

  public static EditBooksViewModel newInstance(Context context, BookListStore bookListStore,
      BookGroupNavPayload navArgs) {
    return new EditBooksViewModel(context, bookListStore, navArgs);
  }
}
