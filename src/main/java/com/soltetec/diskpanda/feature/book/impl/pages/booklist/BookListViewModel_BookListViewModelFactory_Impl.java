package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

import inject.FactoryProvider;
import inject.Provider;

import providers.AssistedFactoryProvider;

/**
 * Assisted factory: the caller supplies the two runtime arguments, and the injected dependencies
 * come from the delegate factory.
 */
public final class BookListViewModel_BookListViewModelFactory_Impl implements BookListViewModel.BookListViewModelFactory {
    private final BookListViewModel_Factory delegateFactory;

    public BookListViewModel_BookListViewModelFactory_Impl(BookListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Both static creators wrap a fresh implementation around the same delegate; they differ only
     * in their declared return type.
     */
    public static Provider createFactoryProvider(BookListViewModel_Factory delegateFactory) {
        BookListViewModel_BookListViewModelFactory_Impl impl = new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory);
        return new FactoryProvider(impl);
    }

    @Override
    public BookListViewModel create(boolean isPrivate, String isNostrLoggedIn) {
        return delegateFactory.get(isPrivate, isNostrLoggedIn);
    }

    public static AssistedFactoryProvider create(BookListViewModel_Factory delegateFactory) {
        BookListViewModel_BookListViewModelFactory_Impl impl = new BookListViewModel_BookListViewModelFactory_Impl(delegateFactory);
        return new FactoryProvider(impl);
    }
}
