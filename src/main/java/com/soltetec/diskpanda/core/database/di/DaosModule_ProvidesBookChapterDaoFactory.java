package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.BookChapterDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a BookChapterDao each time get is called.
 */
public final class DaosModule_ProvidesBookChapterDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesBookChapterDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesBookChapterDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesBookChapterDaoFactory(provider);
    }

    public static BookChapterDao providesBookChapterDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        BookChapterDao dao = DaosModule.INSTANCE.providesBookChapterDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so whatever check that applies covers
        // every caller, including direct static use.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public BookChapterDao get() {
        // Resolves the database provider on each get, so the DAO is built fresh every time unless
        // the provider caches.
        return providesBookChapterDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
