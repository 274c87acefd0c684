/*
 * Dagger factory that builds ManageBookGroupViewModel from a Context provider and a BookListStore
 * provider. create wraps the providers. Each get asks both providers for a value and constructs a
 * new view model through newInstance, which can also be called directly with ready instances.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import android.content.Context;

import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageBookGroupViewModel_Factory implements Factory<ManageBookGroupViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BookListStore> bookListStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private ManageBookGroupViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookListStore> bookListStoreProvider) {
    this.contextProvider = contextProvider;
    this.bookListStoreProvider = bookListStoreProvider;
  }

  @Override
  public ManageBookGroupViewModel get() {
    // Context is fetched before the store, matching the constructor's argument order, and a new
    // view model is built on every call.
    return newInstance(contextProvider.get(), bookListStoreProvider.get());
  }

  public static ManageBookGroupViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookListStore> bookListStoreProvider) {
    return new ManageBookGroupViewModel_Factory(contextProvider, bookListStoreProvider);
  }

  public static ManageBookGroupViewModel newInstance(Context context,
      BookListStore bookListStore) {
    return new ManageBookGroupViewModel(context, bookListStore);
  }
}
