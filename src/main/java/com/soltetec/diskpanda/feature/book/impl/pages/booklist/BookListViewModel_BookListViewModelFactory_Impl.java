/*
 * Implements the assisted BookListViewModelFactory by delegating to BookListViewModel_Factory,
 * which adds the store and click port from its own providers to the two runtime arguments. Both
 * static creators wrap a new instance in an InstanceFactory and return it, typed as either the
 * dagger.internal or the javax.inject Provider.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class BookListViewModel_BookListViewModelFactory_Impl implements BookListViewModel.BookListViewModelFactory {
    private final BookListViewModel_Factory delegateFactory;

    public BookListViewModel_BookListViewModelFactory_Impl(BookListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider createFactoryProvider(BookListViewModel_Factory delegateFactory) {
        BookListViewModel_BookListViewModelFactory_Impl impl = new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }

    @Override
    public BookListViewModel create(boolean isPrivate, String isNostrLoggedIn) {
        // Arguments keep their order, and each call yields a new view model from the delegate.
        return delegateFactory.get(isPrivate, isNostrLoggedIn);
    }

    public static javax.inject.Provider create(BookListViewModel_Factory delegateFactory) {
        BookListViewModel_BookListViewModelFactory_Impl impl = new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }
}
