package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.BookDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a BookDao each time get is called.
 */
public final class DaosModule_ProvidesBookDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesBookDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesBookDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesBookDaoFactory(provider);
    }

    public static BookDao providesBookDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        BookDao dao = DaosModule.INSTANCE.providesBookDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public BookDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesBookDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
