package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.db.dao.SeasonSelectDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a SeasonSelectDao each time get is called.
 */
public final class DaosModule_ProvidesSeasonSelectDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesSeasonSelectDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesSeasonSelectDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesSeasonSelectDaoFactory(provider);
    }

    public static SeasonSelectDao providesSeasonSelectDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        SeasonSelectDao dao = DaosModule.INSTANCE.providesSeasonSelectDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public SeasonSelectDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesSeasonSelectDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
