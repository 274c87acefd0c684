package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a FileSortModeDao each time get is called.
 */
public final class DaosModule_ProvidesFileSortModeDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesFileSortModeDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesFileSortModeDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesFileSortModeDaoFactory(provider);
    }

    public static FileSortModeDao providesFileSortModeDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        FileSortModeDao dao = DaosModule.INSTANCE.providesFileSortModeDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public FileSortModeDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesFileSortModeDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
