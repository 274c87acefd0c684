/*
 * Builds ChooseBooksViewModel instances from a BookListStore taken from a provider and a list of
 * strings the caller passes at creation time. create stores the provider, and each get call asks
 * the provider for a store before it calls newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore;

import dagger.internal.Provider;

import java.util.List;

public final class ChooseBooksViewModel_Factory {
   private final Provider bookListStoreProvider;

   private ChooseBooksViewModel_Factory(Provider bookListStoreProvider) {
      this.bookListStoreProvider = bookListStoreProvider;
   }

   public static ChooseBooksViewModel_Factory create(Provider bookListStoreProvider) {
      return new ChooseBooksViewModel_Factory(bookListStoreProvider);
   }

   public static ChooseBooksViewModel newInstance(BookListStore store, List<String> list) {
      return new ChooseBooksViewModel(store, list);
   }

   public ChooseBooksViewModel get(List<String> list) {
      return newInstance((BookListStore)this.bookListStoreProvider.get(), list);
   }
}
