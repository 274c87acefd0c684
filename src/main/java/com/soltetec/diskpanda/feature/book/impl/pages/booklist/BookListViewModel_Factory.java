/*
 * Builds BookListViewModel instances by combining two caller-supplied values, a boolean and a
 * String, with a BookListStore and a BookFileClickPlatformPort drawn from providers at call time.
 * create only stores the providers, and get resolves them again on each call. newInstance lets
 * callers pass every dependency directly.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

import com.soltetec.diskpanda.feature.book.api.bridge.BookFileClickPlatformPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore;

import dagger.internal.Provider;

public final class BookListViewModel_Factory {
    private final Provider bookFileClickPlatformPortProvider;
    private final Provider bookListStoreProvider;

    /**
     * Parameter order is store provider first, click port provider second, matching create and the
     * view model constructor.
     */
    private BookListViewModel_Factory(Provider bookListStoreProvider, Provider bookFileClickPlatformPortProvider) {
        this.bookListStoreProvider = bookListStoreProvider;
        this.bookFileClickPlatformPortProvider = bookFileClickPlatformPortProvider;
    }

    public static BookListViewModel_Factory create(Provider bookListStoreProvider, Provider bookFileClickPlatformPortProvider) {
        return new BookListViewModel_Factory(bookListStoreProvider, bookFileClickPlatformPortProvider);
    }

    public static BookListViewModel newInstance(boolean isPrivate, String isNostrLoggedIn, BookListStore bookListStore, BookFileClickPlatformPort bookFileClickPlatformPort) {
        return new BookListViewModel(isPrivate, isNostrLoggedIn, bookListStore, bookFileClickPlatformPort);
    }

    public BookListViewModel get(boolean isPrivate, String isNostrLoggedIn) {
        return newInstance(isPrivate, isNostrLoggedIn, (BookListStore) bookListStoreProvider.get(), (BookFileClickPlatformPort) bookFileClickPlatformPortProvider.get());
    }
}
